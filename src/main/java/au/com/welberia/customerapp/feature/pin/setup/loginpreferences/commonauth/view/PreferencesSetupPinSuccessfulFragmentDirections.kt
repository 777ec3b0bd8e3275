/*
 * Lists the navigation targets reachable from the PIN-setup success screen, using companion
 * functions behind a private constructor. They mirror the PIN setup screen's set one for one. Each
 * returns a NavDirections, most by delegating to NavGraphDirections. The last two instantiate
 * action classes directly, and default arguments cover the usual case.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view

import app.navigation.actions.NavActionCiamResetUserStart
import app.navigation.actions.NavActionSetupPinReturnToPreferencesUplift
import navigation.NavGraphDirections
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import androidx.navigation.NavDirections

class PreferencesSetupPinSuccessfulFragmentDirections private constructor() {
    companion object {
        /**
         * The PIN context defaults to SetupPinContext.ChangingPin here and to PreLoginSetup in the
         * next function.
         */
        fun navActionPinChange(
            setupPinContext: SetupPinContext = SetupPinContext.ChangingPin,
        ): NavDirections = NavGraphDirections.navActionPinChange(setupPinContext)
        fun navActionLoginPreferencesSetupPin(
            setupPinContext: SetupPinContext = SetupPinContext.PreLoginSetup,
        ): NavDirections = NavGraphDirections.navActionLoginPreferencesSetupPin(setupPinContext)
        fun navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage(): NavDirections =
            NavGraphDirections.navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage()
        fun navActionOpenLoginPreferencesSetupPinSuccessfulMessage(): NavDirections =
            NavGraphDirections.navActionOpenLoginPreferencesSetupPinSuccessfulMessage()
        fun navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage(): NavDirections =
            NavGraphDirections.navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage()
        fun navActionChangePinTooManyAttempts(): NavDirections = NavGraphDirections.navActionChangePinTooManyAttempts()
        /**
         * These two build action objects directly instead of going through NavGraphDirections, and
         * both flags default to true.
         */
        fun navActionCiamResetUserStart(
            isResetUserRequested: Boolean = true,
        ): NavDirections = NavActionCiamResetUserStart(isResetUserRequested)
        fun navActionSetupPinReturnToPreferencesUplift(
            fromSettings: Boolean = true,
        ): NavDirections = NavActionSetupPinReturnToPreferencesUplift(fromSettings)
    }
}
