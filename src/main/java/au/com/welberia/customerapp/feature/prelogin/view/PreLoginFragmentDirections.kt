/*
 * Builds the NavDirections for the actions that leave the pre-login screen, so callers hand an
 * object to a NavController instead of raw action ids. Most factories wrap one R.id action in
 * ActionOnlyNavDirections, which carries no arguments. Three of them take a parameter and pass it
 * on, either to a dedicated directions class or to NavGraphDirections. The constructor is private,
 * so the companion functions are the only way to use this class.
 */
package au.com.welberia.customerapp.feature.prelogin.view

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionLoginActivityDest
import navigation.NavGraphDirections

internal class PreLoginFragmentDirections private constructor() {
    internal companion object {
        /**
         * showBackButton defaults to false, so a call with no argument builds the call-us action
         * with the flag off.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
                NavActionCallUs(showBackButton)

        /**
         * Unlike its neighbours, this one forwards to NavGraphDirections, so the action id and
         * argument shape come from there. origin falls back to LOGIN when the caller does not pass
         * one.
         */
        fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN):
                NavDirections = NavGraphDirections.navActionOpenJoinRewardsActivity(origin)

        /**
         * Delegates to NavGraphDirections so the action id and arguments live in one shared place.
         */
        fun navActionCiamPreloginOnStart(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_ciam_prelogin_on_start)

        /**
         * isResetUserRequested defaults to true, so a call with no argument builds the login
         * action with the reset flag set. Pass false to leave it off.
         */
        fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
                NavActionLoginActivityDest(isResetUserRequested)

        fun navActionCiamEasyLoginOnStart(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_ciam_easy_login_on_start)

        /**
         * Uplift Specific
         */
        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_login_setup_fingerprint_successful_uplift)

        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_login_setup_options_fingerprint_uplift)

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_unsuccessful_message_uplift)

        fun navActionLoginSetupPinUplift(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_uplift)

        fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_login_pin_entry_too_many_attempts)

        fun navActionLoginTermsOfUseConsent(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_login_terms_of_use_consent)

        fun navActionNotificationPermissionMessage(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_notification_permission_message)

        fun navActionOpenDashboardActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_open_dashboard_activity)

        fun navActionPostLoginOnboardingUpgrade(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_post_login_onboarding_upgrade)
    }
}
