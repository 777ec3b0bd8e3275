/*
 * Builds NavDirections for the navigation actions that can be reached from the fingerprint options
 * screen. The private constructor prevents instances, so the factories are reached only through
 * the companion object. Most factories wrap a fixed action id in ActionOnlyNavDirections, which
 * carries no arguments. Three factories instead return their own action classes, and each of those
 * takes a single argument that has a default value.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionLoginActivityDest
import app.navigation.actions.OpenJoinRewardsActivityAction

class LoginSetupOptionsFingerprintFragmentUpliftDirections private constructor() {
  companion object {
    /**
     * When no argument is passed, the action is built with showBackButton set to false.
     */
    fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavActionCallUs(showBackButton)

    fun navActionCiamEasyLoginOnStart(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_ciam_easy_login_on_start)

    fun navActionCiamPreloginOnStart(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_ciam_prelogin_on_start)

    /**
     * This default is true, unlike the false default on navActionCallUs, so a call with no
     * argument builds the action with isResetUserRequested set.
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

    fun navActionOpenDashboardActivity(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_dashboard_activity)

    /**
     * The origin defaults to JoinRewardsOrigin.LOGIN, so callers only pass it when they need a
     * different origin.
     */
    fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN):
        NavDirections = OpenJoinRewardsActivityAction(origin)

    fun navActionPostLoginOnboardingUpgrade(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_post_login_onboarding_upgrade)
  }
}
