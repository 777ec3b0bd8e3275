/*
 * Groups appointment options under a label with a validation message, and works out on each read
 * which positions are disabled and which one is selected.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.appointment

import au.com.welberia.customerapp.core.datamodels.component.FieldError

data class AppointmentOptionGroup(
    val labelName: String,
    val validationErrorMessage: String,
    val options: List<AppointmentOption>,
    val message: FieldError?
) {

    val disabledOptionIndexes: List<Int> get() {
        // Recomputed on every access, and empty when every option is enabled.
        val indexes = mutableListOf<Int>()
        options.forEachIndexed { index, option ->
            if (!option.enabled) {
                indexes.add(index)
            }
        }
        return indexes
    }

    val selectedOptionIndex: Int? get() {
        val index = options.indexOfFirst { it.selected }
        // Only the first selected option counts, and the -1 from indexOfFirst becomes null.
        return if (index == -1) {
            null
        } else {
            index
        }
    }
}
