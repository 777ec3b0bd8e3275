package au.com.welberia.customerapp.feature.pin.change.ciamauth.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import navigation.CiamResetUserStartAction
import navigation.NavActions
import navigation.SetupPinReturnToPreferencesUpliftAction

class VerifyPinFragmentDirections private constructor() {
    companion object {
        /**
         * Each default below is the argument value these actions pass when called with no
         * arguments.
         */
        fun navActionCiamResetUserStart(isResetUserRequested: Boolean = true): NavDirections =
            CiamResetUserStartAction(isResetUserRequested)

        fun navActionLoginPreferencesSetupPin(
            setupPinContext: SetupPinContext = SetupPinContext.PreLoginSetup
        ): NavDirections = NavActions.navActionLoginPreferencesSetupPin(setupPinContext)

        /**
         * ChangingPin marks the setup flow as replacing an existing PIN, unlike PreLoginSetup
         * above.
         */
        fun navActionPinChange(
            setupPinContext: SetupPinContext = SetupPinContext.ChangingPin
        ): NavDirections = NavActions.navActionPinChange(setupPinContext)

        fun navActionSetupPinReturnToPreferencesUplift(fromSettings: Boolean = true):
            NavDirections = SetupPinReturnToPreferencesUpliftAction(fromSettings)

        fun navActionChangePinTooManyAttempts(): NavDirections =
            NavActions.navActionChangePinTooManyAttempts()

        fun navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage(): NavDirections =
            NavActions.navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage()

        fun navActionOpenLoginPreferencesSetupPinSuccessfulMessage(): NavDirections =
            NavActions.navActionOpenLoginPreferencesSetupPinSuccessfulMessage()

        fun navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage(): NavDirections =
            NavActions.navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage()
    }
}
