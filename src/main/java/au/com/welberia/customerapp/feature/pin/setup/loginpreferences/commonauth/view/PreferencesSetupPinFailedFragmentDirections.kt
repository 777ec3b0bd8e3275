package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view

import androidx.navigation.NavDirections

import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import navigation.CiamResetUserStartAction
import navigation.LoginPreferencesActions
import navigation.SetupPinReturnToPreferencesUpliftAction

/**
 * Groups the navigation actions reachable from the failure screen; the private constructor stops
 * instances.
 */
class PreferencesSetupPinFailedFragmentDirections private constructor() {
  companion object {
    fun navActionChangePinTooManyAttempts(): NavDirections =
      LoginPreferencesActions.changePinTooManyAttempts()

    /**
     * Defaults to requesting a user reset, so a bare call starts the reset flow.
     */
    fun navActionCiamResetUserStart(
      isResetUserRequested: Boolean = true
    ): NavDirections = CiamResetUserStartAction(isResetUserRequested)

    /**
     * Defaults to pre-login setup; pass another context to reuse the same destination.
     */
    fun navActionLoginPreferencesSetupPin(
      setupPinContext: SetupPinContext = SetupPinContext.PreLoginSetup
    ): NavDirections = LoginPreferencesActions.loginPreferencesSetupPin(setupPinContext)

    fun navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage(): NavDirections =
      LoginPreferencesActions.openLoginPreferencesSetupFingerprintSuccessfulMessage()

    fun navActionOpenLoginPreferencesSetupPinSuccessfulMessage(): NavDirections =
      LoginPreferencesActions.openLoginPreferencesSetupPinSuccessfulMessage()

    fun navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage(): NavDirections =
      LoginPreferencesActions.openLoginPreferencesSetupPinUnsuccessfulMessage()

    /**
     * Defaults to ChangingPin, unlike the setup action, so the shared screen knows which flow it
     * is in.
     */
    fun navActionPinChange(
      setupPinContext: SetupPinContext = SetupPinContext.ChangingPin
    ): NavDirections =
      LoginPreferencesActions.pinChange(setupPinContext)

    fun navActionSetupPinReturnToPreferencesUplift(
      fromSettings: Boolean = true
    ): NavDirections = SetupPinReturnToPreferencesUpliftAction(fromSettings)

  }
}
