/*
 * A step can be in three fixed states; each is a singleton object, so identity comparison matches
 * them.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel

sealed class UiRoadsideAssistStepStatus {
    object Pending : UiRoadsideAssistStepStatus()
    object InProgress : UiRoadsideAssistStepStatus()
    object Finished : UiRoadsideAssistStepStatus()
}
