/*
 * Builds the NavDirections available from the onboarding screen for the Navigation component. Most
 * destinations are plain action ids wrapped in ActionOnlyNavDirections and carry no arguments.
 * Call us, the login activity and join rewards go through their own action classes, which take one
 * argument each with a default.
 */
package au.com.welberia.customerapp.feature.onboarding.newinstall.view

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.OpenJoinRewardsActivityAction
import app.navigation.actions.NavActionLoginActivityDest

/**
 * The private constructor stops instances from being created, so callers use only the companion
 * factory functions.
 */
class OnBoardingFragmentDirections private constructor() {

    companion object {

        fun navActionCiamEasyLoginOnStart(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_ciam_easy_login_on_start)

        fun navActionCiamPreloginOnStart(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_ciam_prelogin_on_start)

        /**
         * By default the call-us screen is opened without a back button.
         */
        fun navActionCallUs(
            showBackButton: Boolean = false
        ): NavDirections = NavActionCallUs(showBackButton)

        /**
         * By default this requests a user reset on the login activity; pass false to keep the
         * current user.
         */
        fun navActionLoginActivityDest(
            isResetUserRequested: Boolean = true
        ): NavDirections = NavActionLoginActivityDest(isResetUserRequested)

        fun navActionLoginPinEntryTooManyAttempts(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_pin_entry_too_many_attempts)

        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_setup_fingerprint_successful_uplift)

        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_setup_options_fingerprint_uplift)

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_unsuccessful_message_uplift)

        fun navActionLoginSetupPinUplift(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_uplift)

        fun navActionLoginTermsOfUseConsent(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_terms_of_use_consent)

        fun navActionNotificationPermissionMessage(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_notification_permission_message)

        fun navActionOpenDashboardActivity(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_dashboard_activity)

        /**
         * Defaults the origin to LOGIN when the caller does not say where the join rewards flow
         * started.
         */
        fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN): NavDirections = OpenJoinRewardsActivityAction(origin)

        fun navActionPostLoginOnboardingUpgrade(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_post_login_onboarding_upgrade)
    }
}
