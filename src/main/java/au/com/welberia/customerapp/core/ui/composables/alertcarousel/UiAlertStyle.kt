/*
 * An alert is styled either plain by default or as a tracker holding a rego and an optional
 * status.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel

sealed interface UiAlertStyle {
    data object Default : UiAlertStyle
    data class Tracker(val rego: String, val status: UiRoadsideAssistStatus? = null) : UiAlertStyle
}
