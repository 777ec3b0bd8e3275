/*
 * Names the screen sections a scroll can target: alert, history or condition.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

enum class EditVehicleDriversScrollLocation {
    ALERT,
    HISTORY,
    CONDITION
}
