/*
 * Gathers the navigation actions reachable from the PIN-failed screen as factory functions that
 * return NavDirections. Actions without arguments wrap a resource id in ActionOnlyNavDirections.
 * Those with arguments delegate to action classes or NavGraphDirections, and each argument has a
 * default. The private constructor leaves the companion as the only entry point.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R

import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import app.navigation.actions.NavActionCiamResetUserStart
import navigation.NavGraphDirections
import app.navigation.actions.NavActionSetupPinReturnToPreferencesUplift

class PreferencesSetupPinFailedFragmentDirections private constructor() {
  companion object {
    fun navActionChangePinTooManyAttempts(): NavDirections =
      ActionOnlyNavDirections(R.id.nav_action_change_pin_too_many_attempts)

    fun navActionCiamResetUserStart(
      isResetUserRequested: Boolean = true
    ): NavDirections = NavActionCiamResetUserStart(isResetUserRequested)

    /**
     * The default is PreLoginSetup, matching the default in PreferencesSetupPinFragmentArgs.
     */
    fun navActionLoginPreferencesSetupPin(
      setupPinContext: SetupPinContext = SetupPinContext.PreLoginSetup
    ): NavDirections = NavGraphDirections.navActionLoginPreferencesSetupPin(setupPinContext)

    fun navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage(): NavDirections =
      ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_fingerprint_successful_message)

    fun navActionOpenLoginPreferencesSetupPinSuccessfulMessage(): NavDirections =
      ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_pin_successful_message)

    fun navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage(): NavDirections =
      ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_pin_unsuccessful_message)

    /**
     * The default is ChangingPin, so callers that omit the argument enter the change-PIN variant
     * of the destination.
     */
    fun navActionPinChange(
      setupPinContext: SetupPinContext = SetupPinContext.ChangingPin
    ): NavDirections =
      NavGraphDirections.navActionPinChange(setupPinContext)

    fun navActionSetupPinReturnToPreferencesUplift(
      fromSettings: Boolean = true
    ): NavDirections = NavActionSetupPinReturnToPreferencesUplift(fromSettings)

  }
}
