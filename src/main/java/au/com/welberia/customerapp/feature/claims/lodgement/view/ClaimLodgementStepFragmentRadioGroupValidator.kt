/*
 * Checks a radio group against its field: a null or empty error message makes the field optional
 * and it always passes; otherwise a selected value is needed.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.customerapp.core.datamodels.component.Field
import app.form.binding.ErrorMessageSource

class ClaimLodgementStepFragmentRadioGroupValidator(
    private val field: Field,
    private val group: FormInputRadioGroup,
    private val fragment: ClaimLodgementStepFragment
) : ErrorMessageSource {
    /**
     * Example: with the message "Pick one" and no selection this gives false and reports the field
     * id.
     */
    override fun validate() = (field.errorMessage.isNullOrEmpty() || !group.selectedItemValue.isNullOrEmpty()).apply {
        if (!this) {
            fragment.viewModel.onValidationErrorOnField(field.fieldId)
        }
    }

    override fun getErrorMessage(): String {
        return field.errorMessage.orEmpty()
    }
}
