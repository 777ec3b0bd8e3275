/*
 * Factory functions build the NavDirections this screen can trigger, each with default arguments
 * filled in. Four pass an argument to NavGraphDirections or to an action class. The other four
 * wrap a bare action id in ActionOnlyNavDirections. The private constructor means these are
 * reached only through the companion object.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import app.navigation.actions.NavActionCiamResetUserStart
import navigation.NavGraphDirections
import app.navigation.actions.NavActionSetupPinReturnToPreferencesUplift

class VerifyPinFragmentDirections private constructor() {
    companion object {
        /**
         * isResetUserRequested defaults to true, so a plain call requests the user reset.
         */
        fun navActionCiamResetUserStart(isResetUserRequested: Boolean = true): NavDirections =
            NavActionCiamResetUserStart(isResetUserRequested)

        /**
         * The two PIN setup routes differ only in their default SetupPinContext: PreLoginSetup
         * here and ChangingPin for navActionPinChange.
         */
        fun navActionLoginPreferencesSetupPin(
            setupPinContext: SetupPinContext = SetupPinContext.PreLoginSetup
        ): NavDirections = NavGraphDirections.navActionLoginPreferencesSetupPin(setupPinContext)

        fun navActionPinChange(
            setupPinContext: SetupPinContext = SetupPinContext.ChangingPin
        ): NavDirections = NavGraphDirections.navActionPinChange(setupPinContext)

        /**
         * fromSettings defaults to true here, while VerifyPinFragmentArgs defaults it to false.
         */
        fun navActionSetupPinReturnToPreferencesUplift(fromSettings: Boolean = true):
            NavDirections = NavActionSetupPinReturnToPreferencesUplift(fromSettings)

        /**
         * Uses the same action id that VerifyChangePinNavigator opens after too many wrong PIN
         * entries.
         */
        fun navActionChangePinTooManyAttempts(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_change_pin_too_many_attempts)

        fun navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_fingerprint_successful_message)

        fun navActionOpenLoginPreferencesSetupPinSuccessfulMessage(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_pin_successful_message)

        fun navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_pin_unsuccessful_message)
    }
}
