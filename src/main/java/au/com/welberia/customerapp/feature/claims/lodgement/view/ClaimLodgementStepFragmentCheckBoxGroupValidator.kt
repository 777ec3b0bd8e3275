/*
 * Validates a checkbox group by requiring at least one selected item, and reports each failure by
 * field id to the fragment's view model.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import au.com.welberia.android.components.forminput.FormInputCheckBoxGroup
import au.com.welberia.customerapp.core.datamodels.component.Field
import app.form.binding.ErrorMessageSource

class ClaimLodgementStepFragmentCheckBoxGroupValidator(
    private val errorMessage: String,
    private val group: FormInputCheckBoxGroup,
    private val fragment: ClaimLodgementStepFragment,
    private val field: Field
) : ErrorMessageSource {
    override fun validate() = group.getSelectedItems().isNotEmpty().apply {
        if (!this) {
            fragment.viewModel.onValidationErrorOnField(field.fieldId)
        }
    }

    /**
     * The message is the one passed to the constructor, not the field's own, so callers choose its
     * text.
     */
    override fun getErrorMessage() = errorMessage
}
