/*
 * Required check for a checkbox group: validation passes only when at least one item is selected,
 * and each failure reports the field's id to the fragment's view model.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import au.com.welberia.android.components.forminput.FormInputCheckBoxGroup
import au.com.welberia.customerapp.core.datamodels.component.Field
import app.form.binding.ErrorMessageSource

class ClaimLodgementStepFragmentCheckBoxGroupRequiredValidator(
    private val field: Field,
    private val checkBoxGroup: FormInputCheckBoxGroup,
    private val fragment: ClaimLodgementStepFragment
) : ErrorMessageSource {
    override fun validate() = checkBoxGroup.getSelectedItems().isNotEmpty().apply {
        if (!this) {
            fragment.viewModel.onValidationErrorOnField(field.fieldId)
        }
    }

    /**
     * A null error message on the field becomes an empty string.
     */
    override fun getErrorMessage() = field.errorMessage.orEmpty()
}
