/*
 * Builds the email field's display state from an optional input and the toggle selection, falling
 * back to a hidden default with an empty address.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.model

import au.com.welberia.customerapp.core.datamodels.option.OptionsInput

data class EmailAddressUiModel(
    val isVisible: Boolean = false,
    val label: String? = null,
    val hint: String? = null,
    val emailAddress: String = ""
) {
    companion object {
        /**
         * Visible only when toggleSelected is exactly true, so null hides the field. A null input
         * value becomes an empty string.
         */
        fun from(emailAddressInput: OptionsInput?, toggleSelected: Boolean?): EmailAddressUiModel =
            emailAddressInput?.let { input ->
                EmailAddressUiModel(
                    isVisible = toggleSelected == true,
                    label = input.label,
                    hint = input.placeholder,
                    emailAddress = input.value ?: ""
                )
            } ?: EmailAddressUiModel()
    }
}
