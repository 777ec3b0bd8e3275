/*
 * One step, made of an Int icon, a title and its status.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel

data class UiRoadsideAssistStep(
    val icon: Int,
    val title: String,
    val status: UiRoadsideAssistStepStatus
)
