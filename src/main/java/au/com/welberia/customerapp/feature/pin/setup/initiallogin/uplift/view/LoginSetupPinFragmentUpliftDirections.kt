/*
 * Provides static factories that turn navigation action ids into NavDirections. Most of them
 * return an ActionOnlyNavDirections holding just a resource id and no arguments. Three of them
 * build dedicated action classes whose single parameter has a default value. No function keeps
 * state, and each call returns a new object.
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
 * The constructor is private, so the class is used only through its companion functions, for
 * example LoginSetupPinFragmentUpliftDirections.navActionLoginSetupPinUplift().
 */
class LoginSetupPinFragmentUpliftDirections private constructor() {
  companion object {
    /**
     * The default of false means a bare call produces NavActionCallUs without a back button.
     */
    fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavActionCallUs(showBackButton)

    fun navActionCiamEasyLoginOnStart(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_ciam_easy_login_on_start)

    fun navActionCiamPreloginOnStart(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_ciam_prelogin_on_start)

    /**
     * The defaults differ. Here a bare call sets isResetUserRequested to true, so passing false is
     * the only way to avoid requesting a reset.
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
     * When no origin is passed, OpenJoinRewardsActivityAction receives JoinRewardsOrigin.LOGIN.
     */
    fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN):
        NavDirections = OpenJoinRewardsActivityAction(origin)

    fun navActionPostLoginOnboardingUpgrade(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_post_login_onboarding_upgrade)
  }
}
