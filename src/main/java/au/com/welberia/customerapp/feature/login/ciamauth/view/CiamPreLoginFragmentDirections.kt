package au.com.welberia.customerapp.feature.login.ciamauth.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import navigation.CallUsAction
import navigation.LoginActivityDestAction
import app.navigation.actions.NavActionFactory2

/**
 * Holds only static factories for this screen's navigation actions; the private constructor
 * prevents instances.
 */
public class CiamPreLoginFragmentDirections private constructor() {
  public companion object {
    public fun navActionCiamPreloginOnStart(): NavDirections =
        NavActionFactory2.navActionCiamPreloginOnStart()

    public fun navActionCiamEasyLoginOnStart(): NavDirections =
        NavActionFactory2.navActionCiamEasyLoginOnStart()

    public fun navActionLoginTermsOfUseConsent(): NavDirections =
        NavActionFactory2.navActionLoginTermsOfUseConsent()

    public fun navActionNotificationPermissionMessage(): NavDirections =
        NavActionFactory2.navActionNotificationPermissionMessage()

    public fun navActionOpenDashboardActivity(): NavDirections =
        NavActionFactory2.navActionOpenDashboardActivity()

    public fun navActionPostLoginOnboardingUpgrade(): NavDirections =
        NavActionFactory2.navActionPostLoginOnboardingUpgrade()

    public fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
        NavActionFactory2.navActionLoginSetupPinUnsuccessfulMessageUplift()

    public fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
        NavActionFactory2.navActionLoginPinEntryTooManyAttempts()

    public fun navActionLoginSetupPinUplift(): NavDirections =
        NavActionFactory2.navActionLoginSetupPinUplift()

    public fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
        NavActionFactory2.navActionLoginSetupOptionsFingerprintUplift()

    public fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
        NavActionFactory2.navActionLoginSetupFingerprintSuccessfulUplift()

    /**
     * By default the call us screen opens without a back button.
     */
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        CallUsAction(showBackButton)

    /**
     * By default this action requests a user reset, so callers must pass false to keep the current
     * user.
     */
    public fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
        LoginActivityDestAction(isResetUserRequested)

    /**
     * The join rewards screen is told it was opened from login unless another origin is given.
     */
    public fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin =
        JoinRewardsOrigin.LOGIN): NavDirections = NavActionFactory2.navActionOpenJoinRewardsActivity(origin)
  }
}
