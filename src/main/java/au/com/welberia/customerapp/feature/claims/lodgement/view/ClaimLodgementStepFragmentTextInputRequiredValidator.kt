/*
 * Requires non-empty text in a form input, and reports each failure by field id to the fragment's
 * view model.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import au.com.welberia.customerapp.core.datamodels.component.Field
import components.forminput.FormInputLayout
import components.forminput.input
import app.form.binding.ErrorMessageSource

class ClaimLodgementStepFragmentTextInputRequiredValidator(
    private val field: Field,
    private val formInputText: FormInputLayout?,
    private val fragment: ClaimLodgementStepFragment
) : ErrorMessageSource {
    /**
     * A null layout yields a null input, which isNullOrEmpty treats as empty, so validation fails.
     */
    override fun validate() = (!formInputText?.input.isNullOrEmpty()).apply {
        if (!this) {
            fragment.viewModel.onValidationErrorOnField(field.fieldId)
        }
    }

    override fun getErrorMessage() = field.errorMessage.orEmpty()
}
