/*
 * Turns an optional mailing-address option into display state for the mail address row, and hides
 * the row when no option is given.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.model

import au.com.welberia.customerapp.core.datamodels.option.OptionsInput

data class MailAddressUiModel(
    val isVisible: Boolean = false,
    val label: String? = null,
    val address: String = "",
    val enabled: Boolean = true
) {
    companion object {
        fun from(mailingAddressInput: OptionsInput?) = mailingAddressInput?.let {
            MailAddressUiModel(
                isVisible = true,
                label = mailingAddressInput.label,
                address = mailingAddressInput.value.orEmpty(),
                enabled = mailingAddressInput.enabled == true
            )
        } ?: MailAddressUiModel(false)
    }
}
