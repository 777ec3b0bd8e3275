package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view

import app.navigation.actions.NavActionCiamResetUserStart
import app.navigation.actions.NavActionSetupPinReturnToPreferencesUplift
import navigation.NavGraphDirections as NavGraphActions
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import androidx.navigation.NavDirections

/**
 * Private constructor: this type only groups navigation actions in its companion and is never
 * instantiated.
 */
class PreferencesSetupPinFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults to ChangingPin, so a call with no argument starts the change-PIN flow rather
         * than first-time setup.
         */
        fun navActionPinChange(
            setupPinContext: SetupPinContext = SetupPinContext.ChangingPin,
        ): NavDirections = NavGraphActions.navActionPinChange(setupPinContext)
        /**
         * Defaults to PreLoginSetup; pass a different SetupPinContext explicitly to reuse this
         * route for another flow.
         */
        fun navActionLoginPreferencesSetupPin(
            setupPinContext: SetupPinContext = SetupPinContext.PreLoginSetup,
        ): NavDirections = NavGraphActions.navActionLoginPreferencesSetupPin(setupPinContext)
        fun navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage(): NavDirections =
            NavGraphActions.navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage()
    fun navActionOpenLoginPreferencesSetupPinSuccessfulMessage(): NavDirections =
        NavGraphActions.navActionOpenLoginPreferencesSetupPinSuccessfulMessage()
        fun navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage(): NavDirections =
            NavGraphActions.navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage()
        fun navActionChangePinTooManyAttempts(): NavDirections = NavGraphActions.navActionChangePinTooManyAttempts()
        /**
         * Defaults to true, so a bare call asks for the user reset.
         */
        fun navActionCiamResetUserStart(
            isResetUserRequested: Boolean = true,
        ): NavDirections = NavActionCiamResetUserStart(isResetUserRequested)
        /**
         * Defaults to true, so a bare call returns as if setup had been opened from settings.
         */
        fun navActionSetupPinReturnToPreferencesUplift(
            fromSettings: Boolean = true,
        ): NavDirections = NavActionSetupPinReturnToPreferencesUplift(fromSettings)
    }
}
