package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view

import app.navigation.actions.NavActionCiamResetUserStart
import app.navigation.actions.NavActionSetupPinReturnToPreferencesUplift
import navigation.NavGraphDirections as NavGraphActions
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import androidx.navigation.NavDirections

/**
 * Private constructor: only the companion's action factories are meant to be used.
 */
class PreferencesSetupPinSuccessfulFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults to ChangingPin; a bare call starts the change-PIN flow.
         */
        fun navActionPinChange(
            setupPinContext: SetupPinContext = SetupPinContext.ChangingPin,
        ): NavDirections = NavGraphActions.navActionPinChange(setupPinContext)
        /**
         * Defaults to PreLoginSetup; pass another SetupPinContext to reuse the route.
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
         * Defaults to true, so a bare call requests the user reset.
         */
        fun navActionCiamResetUserStart(
            isResetUserRequested: Boolean = true,
        ): NavDirections = NavActionCiamResetUserStart(isResetUserRequested)
        /**
         * Defaults to true, so a bare call returns as if opened from settings.
         */
        fun navActionSetupPinReturnToPreferencesUplift(
            fromSettings: Boolean = true,
        ): NavDirections = NavActionSetupPinReturnToPreferencesUplift(fromSettings)
    }
}
