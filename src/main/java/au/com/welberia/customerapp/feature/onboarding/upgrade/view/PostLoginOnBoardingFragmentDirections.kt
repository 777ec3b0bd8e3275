/*
 * Builds the NavDirections for the navigation actions this fragment can trigger. Most entries wrap
 * a fixed action id in ActionOnlyNavDirections, which carries no arguments. Three entries build
 * action classes that take arguments with defaults: join rewards with an origin, the login
 * activity with a reset flag, and call-us with a back-button flag. The private constructor leaves
 * the companion object as the only way to get these directions.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.view

import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionLoginActivityDest
import app.navigation.actions.OpenJoinRewardsActivityAction
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin

class PostLoginOnBoardingFragmentDirections private constructor() {
    companion object {
        /**
         * Each id must match an action reachable from the current destination in the navigation
         * graph, or NavController.navigate throws at runtime.
         */
        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_setup_fingerprint_successful_uplift)

        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_setup_options_fingerprint_uplift)

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_unsuccessful_message_uplift)

        fun navActionLoginSetupPinUplift(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_uplift)

        fun navActionLoginTermsOfUseConsent(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_terms_of_use_consent)

        fun navActionLoginPinEntryTooManyAttempts(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_pin_entry_too_many_attempts)

        fun navActionOpenDashboardActivity(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_dashboard_activity)

        /**
         * A call with no argument sends LOGIN as the origin.
         */
        fun navActionOpenJoinRewardsActivity(
            origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN,
        ): NavDirections = OpenJoinRewardsActivityAction(
            origin = origin
        )

        fun navActionPostLoginOnboardingUpgrade(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_post_login_onboarding_upgrade)
        /**
         * This defaults to true, so navActionLoginActivityDest() requests a reset, and callers
         * must pass false explicitly to avoid one.
         */
        fun navActionLoginActivityDest(
            isResetUserRequested: Boolean = true,
        ): NavDirections = NavActionLoginActivityDest(
            isResetUserRequested = isResetUserRequested
        )

        /**
         * showBackButton is passed positionally, so it depends on being the first parameter of
         * NavActionCallUs.
         */
        fun navActionCallUs(
            showBackButton: Boolean = false,
        ): NavDirections = NavActionCallUs(
            showBackButton
        )

        fun navActionCiamEasyLoginOnStart(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_ciam_easy_login_on_start)

        fun navActionCiamPreloginOnStart(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_ciam_prelogin_on_start)

        fun navActionNotificationPermissionMessage(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_notification_permission_message)
    }
}
