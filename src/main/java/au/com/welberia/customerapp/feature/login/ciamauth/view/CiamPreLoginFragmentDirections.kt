/*
 * Supplies the NavDirections for actions that leave the Ciam pre-login fragment. Most entries wrap
 * a bare action ID in ActionOnlyNavDirections, which carries no arguments. The last three return
 * their own direction classes, each carrying one argument that has a default when the caller omits
 * it. The companion object is the only way in, because the private constructor blocks instances.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionLoginActivityDest
import app.navigation.actions.OpenJoinRewardsActivityAction

public class CiamPreLoginFragmentDirections private constructor() {
  public companion object {
    /**
     * Uses the same on-start action IDs that CiamLoginFirstScreenNavigator navigates to by ID, so
     * both routes reach the same actions.
     */
    public fun navActionCiamPreloginOnStart(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_ciam_prelogin_on_start)

    public fun navActionCiamEasyLoginOnStart(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_ciam_easy_login_on_start)

    public fun navActionLoginTermsOfUseConsent(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_login_terms_of_use_consent)

    public fun navActionNotificationPermissionMessage(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_notification_permission_message)

    public fun navActionOpenDashboardActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_dashboard_activity)

    public fun navActionPostLoginOnboardingUpgrade(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_post_login_onboarding_upgrade)

    public fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_unsuccessful_message_uplift)

    public fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_login_pin_entry_too_many_attempts)

    public fun navActionLoginSetupPinUplift(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_login_setup_pin_uplift)

    public fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_login_setup_options_fingerprint_uplift)

    public fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_login_setup_fingerprint_successful_uplift)

    /**
     * Defaults to no back button, whereas CiamLoginNavigator.navigateToContactUs builds the
     * NavGraphDirections variant with true.
     */
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavActionCallUs(showBackButton)

    /**
     * Unlike the call-us default, this flag defaults to true, so a call with no argument passes
     * isResetUserRequested as true.
     */
    public fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
        NavActionLoginActivityDest(isResetUserRequested)

    /**
     * Falls back to JoinRewardsOrigin.LOGIN when no origin is given.
     */
    public fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin =
        JoinRewardsOrigin.LOGIN): NavDirections = OpenJoinRewardsActivityAction(origin)
  }
}
