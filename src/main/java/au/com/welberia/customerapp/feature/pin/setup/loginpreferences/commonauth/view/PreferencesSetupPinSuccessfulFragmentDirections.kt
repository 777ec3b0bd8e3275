package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view

import app.navigation.actions.NavActionCiamResetUserStart
import app.navigation.actions.NavActionSetupPinReturnToPreferencesUplift
import navigation.NavGraphDirections as NavGraphActions
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import androidx.navigation.NavDirections as D_2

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
        ): D_2 = NavGraphActions.navActionPinChange(setupPinContext)
        /**
         * Defaults to PreLoginSetup; pass another SetupPinContext to reuse the route.
         */
        fun navActionLoginPreferencesSetupPin(
            setupPinContext: SetupPinContext = SetupPinContext.PreLoginSetup,
        ): D_2 = NavGraphActions.navActionLoginPreferencesSetupPin(setupPinContext)
        fun navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage(): D_2 =
            NavGraphActions.navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage()
        fun navActionOpenLoginPreferencesSetupPinSuccessfulMessage(): D_2 =
            NavGraphActions.navActionOpenLoginPreferencesSetupPinSuccessfulMessage()
        fun navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage(): D_2 =
            NavGraphActions.navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage()
        fun navActionChangePinTooManyAttempts(): D_2 = NavGraphActions.navActionChangePinTooManyAttempts()
        /**
         * Defaults to true, so a bare call requests the user reset.
         */
        fun navActionCiamResetUserStart(
            isResetUserRequested: Boolean = true,
        ): D_2 = NavActionCiamResetUserStart(isResetUserRequested)
        /**
         * Defaults to true, so a bare call returns as if opened from settings.
         */
        fun navActionSetupPinReturnToPreferencesUplift(
            fromSettings: Boolean = true,
        ): D_2 = NavActionSetupPinReturnToPreferencesUplift(fromSettings)
    }
}
