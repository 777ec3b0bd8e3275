/*
 * Builds the NavDirections for every navigation action that can be fired from the
 * fingerprint-success uplift screen. Most factories wrap a fixed action resource id in
 * ActionOnlyNavDirections, which carries no arguments. Three of them take parameters and return
 * dedicated action classes instead: call-us, login-activity and join-rewards. Callers pass a
 * factory's result to a NavController, and the id must exist in the navigation graph for that call
 * to succeed.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.OpenJoinRewardsActivityAction
import app.navigation.actions.NavActionLoginActivityDest
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin

/**
 * The private constructor stops instances from being created, so the factories are reached only
 * through the companion object.
 */
class LoginSetupFingerprintSuccessfulFragmentUpliftDirections private constructor() {
    companion object {
        /**
         * The back button is hidden unless a caller passes true.
         */
        fun navActionCallUs(
            showBackButton: Boolean = false
        ): NavDirections = NavActionCallUs(showBackButton)

        fun navActionCiamEasyLoginOnStart(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_ciam_easy_login_on_start)

        fun navActionCiamPreloginOnStart(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_ciam_prelogin_on_start)

        /**
         * The default is true, so a plain call asks for a user reset. Callers must pass false
         * explicitly to keep the current user.
         */
        fun navActionLoginActivityDest(
            isResetUserRequested: Boolean = true
        ): NavDirections = NavActionLoginActivityDest(isResetUserRequested)

        fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_pin_entry_too_many_attempts)

        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_fingerprint_successful_uplift)

        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_options_fingerprint_uplift)

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_unsuccessful_message_uplift)

        fun navActionLoginSetupPinUplift(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_uplift)

        fun navActionLoginTermsOfUseConsent(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_terms_of_use_consent)

        fun navActionNotificationPermissionMessage(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_notification_permission_message)

        fun navActionOpenDashboardActivity(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_dashboard_activity)

        /**
         * The origin defaults to LOGIN, which matches this screen's place in the login flow.
         */
        fun navActionOpenJoinRewardsActivity(
            origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN
        ): NavDirections = OpenJoinRewardsActivityAction(origin)

        fun navActionPostLoginOnboardingUpgrade(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_post_login_onboarding_upgrade)
    }
}
