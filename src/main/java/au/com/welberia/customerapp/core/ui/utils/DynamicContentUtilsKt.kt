/*
 * Checks every FormInputCheckBox among the layout's direct children, marks each unchecked one with
 * its error, and reports whether all were checked.
 */
package au.com.welberia.customerapp.core.ui.utils

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children

import au.com.welberia.android.components.forminput.FormInputCheckBox

fun validateDynamicContentCheckboxes(dynamicDataView: LinearLayoutCompat, onResult: (Boolean) -> Unit) {
    val viewTextBindings = dynamicDataView.children
    val checkBoxElements = viewTextBindings.filterIsInstance<FormInputCheckBox>()

    var validationResult = true
    // All unchecked boxes are marked, and errors on checked boxes are not cleared here.
    checkBoxElements.forEach { checkBox ->
        if (!checkBox.isChecked()) {
            checkBox.setErrorVisible(true)
            validationResult = false
        }
    }

    onResult(validationResult)
}
