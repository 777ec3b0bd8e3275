/*
 * Required check for a dropdown that fails on a null or empty current value unless the field's
 * error message is empty, and reports each failure by field id to the view model.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import au.com.welberia.android.components.forminput.FormInputDropDown
import au.com.welberia.customerapp.core.datamodels.component.Field
import app.form.binding.ErrorMessageSource

class ClaimLodgementStepFragmentDropDownRequiredValidator(
    private val field: Field,
    private val dropDown: FormInputDropDown,
    private val fragment: ClaimLodgementStepFragment
) : ErrorMessageSource {
    override fun validate(): Boolean {
        // An empty (but present) error message marks the field as optional
        val isValid = !dropDown.currentValue.isNullOrEmpty() ||
                field.errorMessage?.isEmpty() == true
        // A null error message does not make the field optional, so an unset dropdown with no
        // message still fails.
        if (!isValid) {
            fragment.viewModel.onValidationErrorOnField(field.fieldId)
        }
        return isValid
    }

    override fun getErrorMessage() = field.errorMessage.orEmpty()
}
