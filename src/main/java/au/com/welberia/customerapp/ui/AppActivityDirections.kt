/*
 * Builds the NavDirections used to move from the app activity to its other screens and flows. Most
 * entries wrap a fixed action id in ActionOnlyNavDirections, which carries no arguments. Three of
 * them, for login, join rewards and call us, return dedicated action objects that each take one
 * argument. The private constructor means the companion functions are the only way to get these
 * directions.
 */
package au.com.welberia.customerapp.ui

import nz.co.state.R
import app.navigation.actions.OpenJoinRewardsActivityAction
import androidx.navigation.ActionOnlyNavDirections

import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionLoginActivityDest
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import androidx.navigation.NavDirections

class AppActivityDirections private constructor() {

    companion object {
        /**
         * When callers omit isResetUserRequested, it defaults to true, so a bare call passes true
         * to NavActionLoginActivityDest.
         */
        fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
            NavActionLoginActivityDest(isResetUserRequested)

        fun navActionNotificationPermissionMessage(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_notification_permission_message)

        fun navActionOpenDashboardActivity(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_dashboard_activity)

        /**
         * With no argument, the origin is JoinRewardsOrigin.LOGIN, so callers reaching rewards
         * from anywhere else must pass their own origin.
         */
        fun navActionOpenJoinRewardsActivity(
            origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN
        ): NavDirections =
            OpenJoinRewardsActivityAction(origin)

        fun navActionPostLoginOnboardingUpgrade(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_post_login_onboarding_upgrade)

        fun navActionLoginPinEntryTooManyAttempts(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_pin_entry_too_many_attempts)

        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_fingerprint_successful_uplift)

        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_options_fingerprint_uplift)

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_unsuccessful_message_uplift)

        fun navActionLoginSetupPinUplift(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_uplift)

        /**
         * When callers omit showBackButton, it defaults to false.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections = NavActionCallUs(showBackButton)

        fun navActionLoginTermsOfUseConsent(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_terms_of_use_consent)

        fun navActionCiamPreloginOnStart(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_ciam_prelogin_on_start)

        fun navActionCiamEasyLoginOnStart(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_ciam_easy_login_on_start)
    }
}
