package au.com.welberia.customerapp.feature.fingerprint.setup.loginpreferences.commonauth.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import navigation.ActionCiamResetUserStart
import navigation.ActionSetupPinReturnToPreferencesUplift
import navigation.NavigationActions

/**
 * Holds only static factories; the private constructor stops instances being made.
 */
@Suppress("MaxLineLength")
class PreferencesSetupFingerprintSuccessfulFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults to true, so callers passing no argument request a user reset.
     */
    fun navActionCiamResetUserStart(isResetUserRequested: Boolean = true): NavDirections = ActionCiamResetUserStart(isResetUserRequested)

    /**
     * Each default matches its action: pre-login setup here, pin change below, return from
     * settings in the uplift action.
     */
    fun navActionLoginPreferencesSetupPin(
      setupPinContext: SetupPinContext = SetupPinContext.PreLoginSetup
    ): NavDirections = NavigationActions.loginPreferencesSetupPin(setupPinContext)

    fun navActionPinChange(setupPinContext: SetupPinContext = SetupPinContext.ChangingPin): NavDirections =
        NavigationActions.pinChange(setupPinContext)

    fun navActionSetupPinReturnToPreferencesUplift(fromSettings: Boolean = true): NavDirections = ActionSetupPinReturnToPreferencesUplift(fromSettings)

    fun navActionChangePinTooManyAttempts(): NavDirections = NavigationActions.changePinTooManyAttempts()

    fun navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage(): NavDirections =
        NavigationActions.openLoginPreferencesSetupFingerprintSuccessfulMessage()

    fun navActionOpenLoginPreferencesSetupPinSuccessfulMessage(): NavDirections =
        NavigationActions.openLoginPreferencesSetupPinSuccessfulMessage()

    fun navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage(): NavDirections =
        NavigationActions.openLoginPreferencesSetupPinUnsuccessfulMessage()
  }
}
