/*
 * Turns login-preference user actions into navigation through the injected NavigatorById. Changing
 * or disabling the PIN passes only a raw action id, rather than the directions objects that carry
 * fromSettings and a VerifyPinContext. Both setup paths instead build directions through
 * NavGraphDirections, and the SetupPinContext tells a plain post-login setup apart from setup done
 * to enable fingerprint.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view

import navigation.NavGraphDirections
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import nz.co.state.R

public class LoginPreferencesNavigatorUplift(private val navigatorById: NavigatorById) {
    public fun onChangePin() {
        navigatorById.navigateTo(R.id.nav_action_pin_change_verify_pin)
    }

    public fun onDisablePin() {
        navigatorById.navigateTo(R.id.nav_action_verify_pin_before_disabling)
    }

    public fun onSetupPin() {
        navigatorById.navigateTo(
            NavGraphDirections.navActionLoginPreferencesSetupPin(setupPinContext = SetupPinContext.PostLoginSetup),
        )
    }

    /**
     * This uses the same destination as onSetupPin, so the EnablingFingerprint context is the only
     * thing that separates the two flows.
     */
    public fun onSetupPinForFingerprint() {
        navigatorById.navigateTo(
            NavGraphDirections.navActionLoginPreferencesSetupPin(setupPinContext = SetupPinContext.EnablingFingerprint),
        )
    }
}
