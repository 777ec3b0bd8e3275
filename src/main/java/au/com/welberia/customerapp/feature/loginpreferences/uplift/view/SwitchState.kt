/*
 * A switch position, where isToggledOn is true only for ToggledOn.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view

sealed class SwitchState {
    object ToggledOn : SwitchState()
    object ToggledOff : SwitchState()

    val isToggledOn get() = this is ToggledOn
}
