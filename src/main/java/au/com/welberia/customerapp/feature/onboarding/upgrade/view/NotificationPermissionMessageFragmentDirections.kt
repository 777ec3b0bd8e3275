/*
 * Creates NavDirections for the navigation actions available from the notification permission
 * screen. The private constructor leaves the companion as the only way in. Most methods wrap a
 * fixed action id in ActionOnlyNavDirections, which carries no arguments. Three methods instead
 * return their own action classes, each taking one argument that has a default.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.view

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.OpenJoinRewardsActivityAction
import app.navigation.actions.NavActionLoginActivityDest

public class NotificationPermissionMessageFragmentDirections private constructor() {
  public companion object {
    /**
     * Without an argument, the back button is hidden.
     */
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavActionCallUs(showBackButton)

    public fun navActionCiamEasyLoginOnStart(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_ciam_easy_login_on_start)

    public fun navActionCiamPreloginOnStart(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_ciam_prelogin_on_start)

    /**
     * Unlike the call-us default, this one defaults to true, so a plain call asks for a user
     * reset.
     */
    public fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
        NavActionLoginActivityDest(isResetUserRequested)

    public fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_login_pin_entry_too_many_attempts)

    public fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_login_setup_fingerprint_successful_uplift)

    public fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_login_setup_options_fingerprint_uplift)

    public fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_unsuccessful_message_uplift)

    public fun navActionLoginSetupPinUplift(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_uplift)

    public fun navActionLoginTermsOfUseConsent(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_terms_of_use_consent)

    public fun navActionNotificationPermissionMessage(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_notification_permission_message)

    public fun navActionOpenDashboardActivity(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_dashboard_activity)

    /**
     * Without an argument, the origin is JoinRewardsOrigin.LOGIN.
     */
    public fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN): NavDirections =
        OpenJoinRewardsActivityAction(origin)

    public fun navActionPostLoginOnboardingUpgrade(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_post_login_onboarding_upgrade)
  }
}
