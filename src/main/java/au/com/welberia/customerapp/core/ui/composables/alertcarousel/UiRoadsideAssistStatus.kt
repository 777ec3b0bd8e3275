/*
 * Holds a rego's list of steps, a message and a closed flag.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel

data class UiRoadsideAssistStatus(
    val rego: String,
    val steps: List<UiRoadsideAssistStep>,
    val message: String,
    val isClosed: Boolean
)
