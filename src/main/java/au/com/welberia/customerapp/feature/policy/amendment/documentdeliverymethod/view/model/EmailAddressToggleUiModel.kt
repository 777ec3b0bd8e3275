/*
 * Turns an optional options input into the email toggle's display state, falling back to a hidden,
 * unselected default when the input is absent.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.model

import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem

data class EmailAddressToggleUiModel(
    val isVisible: Boolean = false,
    val label: String? = null,
    val description: String? = null,
    val selected: Boolean = false,
    val enabled: Boolean? = true
) {
    companion object {
        /**
         * A missing selected becomes false and a missing enabled becomes false. A null input
         * instead keeps the constructor's enabled default of true.
         */
        fun from(emailAddressInput: OptionsInputItem?): EmailAddressToggleUiModel =
            emailAddressInput?.let { input ->
                EmailAddressToggleUiModel(
                    isVisible = true,
                    label = input.label,
                    description = input.description,
                    selected = input.selected ?: false,
                    enabled = input.enabled ?: false
                )
            } ?: EmailAddressToggleUiModel()
    }
}
