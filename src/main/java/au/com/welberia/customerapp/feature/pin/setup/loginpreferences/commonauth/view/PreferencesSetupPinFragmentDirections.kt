/*
 * Builds the navigation targets available from the login-preferences PIN setup screen, and the
 * class only exposes its companion functions because its constructor is private. Each function
 * returns a NavDirections. Most delegate to NavGraphDirections, while the last two construct
 * action classes directly. Parameters with defaults let callers navigate without arguments.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view

import app.navigation.actions.NavActionCiamResetUserStart
import app.navigation.actions.NavActionSetupPinReturnToPreferencesUplift
import navigation.NavGraphDirections
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import androidx.navigation.NavDirections

class PreferencesSetupPinFragmentDirections private constructor() {
    companion object {
        /**
         * With no argument, the context passed on is SetupPinContext.ChangingPin, whereas the next
         * function defaults to PreLoginSetup.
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
         * These two skip NavGraphDirections and build action objects directly, and a call with no
         * argument passes true to each.
         */
        fun navActionCiamResetUserStart(
            isResetUserRequested: Boolean = true,
        ): NavDirections = NavActionCiamResetUserStart(isResetUserRequested)
        fun navActionSetupPinReturnToPreferencesUplift(
            fromSettings: Boolean = true,
        ): NavDirections = NavActionSetupPinReturnToPreferencesUplift(fromSettings)
    }
}
