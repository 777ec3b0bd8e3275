/*
 * Builds NavDirections values for a fixed set of navigation action ids, with one factory function
 * per action. Actions that take no arguments wrap their resource id in ActionOnlyNavDirections,
 * which carries an empty argument bundle. The three actions that take arguments delegate to their
 * own action classes, each with a flag or an origin and a default value. Each call creates a new
 * object and keeps no state.
 */
package au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R

import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin

import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionLoginActivityDest
import app.navigation.actions.OpenJoinRewardsActivityAction

/**
 * The private constructor blocks creating instances. Every factory lives in the companion object,
 * so it is called on the class name.
 */
class LoginSetupPinFailedFragmentDirections private constructor() {
  companion object {
    /**
     * A call with no argument gives NavActionCallUs(false), so the back button is hidden unless
     * asked for.
     */
    fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavActionCallUs(showBackButton)

    fun navActionCiamEasyLoginOnStart(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_ciam_easy_login_on_start)

    fun navActionCiamPreloginOnStart(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_ciam_prelogin_on_start)

    /**
     * This default is true, unlike navActionCallUs. A call with no argument therefore requests a
     * user reset, and callers that do not want one must pass false.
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
     * With no argument, the origin recorded for the rewards screen is JoinRewardsOrigin.LOGIN.
     */
    fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN):
        NavDirections = OpenJoinRewardsActivityAction(origin)

    fun navActionPostLoginOnboardingUpgrade(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_post_login_onboarding_upgrade)
  }
}
