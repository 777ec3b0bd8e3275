/*
 * Supplies the navigation actions available from the terms-of-use consent screen as NavDirections
 * objects that a caller hands to a NavController. Actions without arguments are wrapped in
 * ActionOnlyNavDirections, which carries just the action id. The three actions that take arguments
 * delegate to their own direction classes and give each argument a default value.
 */
package au.com.welberia.customerapp.ui.termsandconditions

import app.navigation.actions.OpenJoinRewardsActivityAction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionLoginActivityDest
import nz.co.state.R

/**
 * The private constructor leaves the companion object as the only entry point, so callers write
 * TermsOfUseConsentFragmentDirections.someAction() without creating an instance.
 */
class TermsOfUseConsentFragmentDirections private constructor() {
    companion object {
        /**
         * This is the one action that belongs to this screen; it takes no arguments, so its
         * argument bundle is empty.
         */
        fun actionTermsAndConditionsConsentToTermsAndConditions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_terms_and_conditions_consent_to_terms_and_conditions)

        /**
         * When the argument is omitted, false is forwarded to NavActionCallUs as showBackButton.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavActionCallUs(showBackButton)

        /**
         * The remaining actions build what NavGraphDirections builds, so their destinations and arguments
         * are defined there, not here.
         */
        fun navActionCiamEasyLoginOnStart(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_ciam_easy_login_on_start)

        fun navActionCiamPreloginOnStart(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_ciam_prelogin_on_start)

        /**
         * Unlike the call-us action, this flag defaults to true, so a bare call forwards
         * isResetUserRequested = true.
         */
        fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
            NavActionLoginActivityDest(isResetUserRequested)

        fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_pin_entry_too_many_attempts)

        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_fingerprint_successful_uplift)

        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_options_fingerprint_uplift)

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_unsuccessful_message_uplift)

        fun navActionLoginSetupPinUplift(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_uplift)

        fun navActionLoginTermsOfUseConsent(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_terms_of_use_consent)

        fun navActionNotificationPermissionMessage(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_notification_permission_message)

        fun navActionOpenDashboardActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_dashboard_activity)

        /**
         * When origin is omitted, LOGIN is passed to OpenJoinRewardsActivityAction.
         */
        fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN): NavDirections =
            OpenJoinRewardsActivityAction(origin)

        fun navActionPostLoginOnboardingUpgrade(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_post_login_onboarding_upgrade)
    }
}
