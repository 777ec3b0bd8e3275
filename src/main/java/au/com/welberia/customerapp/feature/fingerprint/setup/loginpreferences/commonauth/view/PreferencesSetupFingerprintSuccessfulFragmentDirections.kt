/*
 * Builds NavDirections for the navigation actions reachable from the fingerprint success screen.
 * The private constructor leaves only the companion's factory functions. Actions with arguments
 * return typed action objects or delegate to NavGraphDirections. Actions without arguments return
 * ActionOnlyNavDirections that carry just the action id. Default argument values cover the common
 * case, so callers pass nothing unless they need to override.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.loginpreferences.commonauth.view

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import app.navigation.actions.NavActionCiamResetUserStart
import app.navigation.actions.NavActionSetupPinReturnToPreferencesUplift
import navigation.NavGraphDirections

@Suppress("MaxLineLength")
class PreferencesSetupFingerprintSuccessfulFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults to true, so callers pass false only to start the reset flow without marking it as
     * requested.
     */
    fun navActionCiamResetUserStart(isResetUserRequested: Boolean = true): NavDirections = NavActionCiamResetUserStart(isResetUserRequested)

    /**
     * Defaults to PreLoginSetup, while navActionPinChange below defaults to ChangingPin.
     */
    fun navActionLoginPreferencesSetupPin(
      setupPinContext: SetupPinContext = SetupPinContext.PreLoginSetup
    ): NavDirections = NavGraphDirections.navActionLoginPreferencesSetupPin(setupPinContext)

    fun navActionPinChange(setupPinContext: SetupPinContext = SetupPinContext.ChangingPin): NavDirections =
        NavGraphDirections.navActionPinChange(setupPinContext)

    fun navActionSetupPinReturnToPreferencesUplift(fromSettings: Boolean = true): NavDirections = NavActionSetupPinReturnToPreferencesUplift(fromSettings)

    /**
     * No argument bundle is attached; only the action id is passed on.
     */
    fun navActionChangePinTooManyAttempts(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_change_pin_too_many_attempts)

    /**
     * Uses the same action id that CiamPreferencesSetupFingerprintNavigator.onEnableFingerprint
     * passes to navigateTo.
     */
    fun navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_fingerprint_successful_message)

    fun navActionOpenLoginPreferencesSetupPinSuccessfulMessage(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_pin_successful_message)

    fun navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_pin_unsuccessful_message)
  }
}
