/*
 * Passes only when the given checkbox is checked; each failure reports the field id to the
 * fragment's view model, and the caller-supplied message is returned as the error.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.view.View
import au.com.welberia.android.components.forminput.FormInputCheckBox
import au.com.welberia.customerapp.core.datamodels.component.Field
import app.form.binding.ErrorMessageSource

class ClaimLodgementStepFragmentCheckBoxValidator(
    private val errorMessage: String,
    private val view: View,
    private val fragment: ClaimLodgementStepFragment,
    private val field: Field
) : ErrorMessageSource {
    /**
     * The view must be a FormInputCheckBox, or this cast throws ClassCastException.
     */
    override fun validate() = (view as FormInputCheckBox).isChecked().apply {
        if (!this) {
            fragment.viewModel.onValidationErrorOnField(field.fieldId)
        }
    }

    override fun getErrorMessage() = errorMessage
}
