/*
 * Supplies the navigation actions that leave the login-preferences screen, each as a NavDirections
 * that pairs a destination action id with an argument Bundle. The two PIN-verification actions are
 * defined here as data classes that pack fromSettings and a VerifyPinContext, and their companion
 * factories only forward the parameters. The remaining factories hand off to
 * NavActionCiamResetUserStart, NavActionSetupPinReturnToPreferencesUplift, NavGraphDirections or
 * ActionOnlyNavDirections. Callers get everything through the companion, because the outer class
 * cannot be instantiated.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.actions.NavActionCiamResetUserStart
import app.navigation.actions.NavActionSetupPinReturnToPreferencesUplift
import navigation.NavGraphDirections
import au.com.welberia.customerapp.feature.pin.change.ciamauth.view.VerifyPinContext
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import java.io.Serializable
import nz.co.state.R

public class LoginPreferencesFragmentUpliftDirections private constructor() {
    /**
     * The Bundle stores the values under the keys "fromSettings" and "verifyPinContext"; the
     * context defaults to ChangePin.
     */
    public data class NavActionPinChangeVerifyPin(
        public val fromSettings: Boolean = true,
        public val verifyPinContext: VerifyPinContext = VerifyPinContext.ChangePin,
    ) : NavDirections {
        public override val actionId: Int = R.id.nav_action_pin_change_verify_pin

        /**
         * The getter builds a new Bundle on every read, so changes to a returned Bundle never
         * reach the directions object.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromSettings", this.fromSettings)
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as a Parcelable. A type that implements neither leaves "verifyPinContext" out of
                // the Bundle altogether.
                if (Parcelable::class.java.isAssignableFrom(VerifyPinContext::class.java)) {
                    result.putParcelable("verifyPinContext", this.verifyPinContext as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VerifyPinContext::class.java)) {
                    result.putSerializable("verifyPinContext", this.verifyPinContext as Serializable)
                }
                return result
            }
    }

    /**
     * This has the same shape as NavActionPinChangeVerifyPin; only the action id differs, and the
     * default context is DisablePin instead of ChangePin.
     */
    public data class NavActionVerifyPinBeforeDisabling(
        public val fromSettings: Boolean = true,
        public val verifyPinContext: VerifyPinContext = VerifyPinContext.DisablePin,
    ) : NavDirections {
        public override val actionId: Int = R.id.nav_action_verify_pin_before_disabling

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromSettings", this.fromSettings)
                // The same Parcelable-first rule applies here as in NavActionPinChangeVerifyPin.
                if (Parcelable::class.java.isAssignableFrom(VerifyPinContext::class.java)) {
                    result.putParcelable("verifyPinContext", this.verifyPinContext as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VerifyPinContext::class.java)) {
                    result.putSerializable("verifyPinContext", this.verifyPinContext as Serializable)
                }
                return result
            }
    }

    public companion object {
        public fun navActionCiamResetUserStart(isResetUserRequested: Boolean = true): NavDirections =
                NavActionCiamResetUserStart(isResetUserRequested)

        /**
         * The default context here is PreLoginSetup, whereas LoginPreferencesNavigatorUplift calls
         * the same NavGraphDirections action with PostLoginSetup or EnablingFingerprint.
         */
        public fun navActionLoginPreferencesSetupPin(setupPinContext: SetupPinContext =
                SetupPinContext.PreLoginSetup): NavDirections =
                NavGraphDirections.navActionLoginPreferencesSetupPin(setupPinContext)

        /**
         * The default here is ChangingPin; a caller that passes nothing therefore reaches the
         * change flow, not the setup flow.
         */
        public fun navActionPinChange(setupPinContext: SetupPinContext = SetupPinContext.ChangingPin): NavDirections
                = NavGraphDirections.navActionPinChange(setupPinContext)

        public fun navActionPinChangeVerifyPin(
            fromSettings: Boolean = true,
            verifyPinContext: VerifyPinContext = VerifyPinContext.ChangePin,
        ): NavDirections = NavActionPinChangeVerifyPin(fromSettings, verifyPinContext)

        public fun navActionSetupPinReturnToPreferencesUplift(fromSettings: Boolean = true):
                NavDirections = NavActionSetupPinReturnToPreferencesUplift(fromSettings)

        public fun navActionVerifyPinBeforeDisabling(
            fromSettings: Boolean = true,
            verifyPinContext: VerifyPinContext = VerifyPinContext.DisablePin,
        ): NavDirections = NavActionVerifyPinBeforeDisabling(fromSettings, verifyPinContext)

        /**
         * These actions take no arguments and are built by the shared NavGraphDirections.
         */
        public fun navActionChangePinTooManyAttempts(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_change_pin_too_many_attempts)

        /**
         * ActionOnlyNavDirections carries only the action id, so its arguments Bundle is empty, as
         * it is for the other message actions below.
         */
        public fun navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_fingerprint_successful_message)

        public fun navActionOpenLoginPreferencesSetupPinSuccessfulMessage(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_pin_successful_message)

        public fun navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_pin_unsuccessful_message)
    }
}
