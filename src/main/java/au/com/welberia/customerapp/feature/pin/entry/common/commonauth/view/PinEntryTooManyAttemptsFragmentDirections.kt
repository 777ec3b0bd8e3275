package au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import navigation.NavActionCallUs
import app.navigation.actions.NavActionFactory2
import navigation.NavActionLoginActivityDest

/**
 * Holds only factory functions; the private constructor stops instances.
 */
class PinEntryTooManyAttemptsFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults to no back button on the call-us screen.
     */
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavActionCallUs(showBackButton)

    public fun navActionCiamEasyLoginOnStart(): NavDirections =
        NavActionFactory2.navActionCiamEasyLoginOnStart()

    public fun navActionCiamPreloginOnStart(): NavDirections =
        NavActionFactory2.navActionCiamPreloginOnStart()

    /**
     * Defaults to true, so the login activity resets the saved user unless false is passed.
     */
    public fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
        NavActionLoginActivityDest(isResetUserRequested)

    public fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
        NavActionFactory2.navActionLoginPinEntryTooManyAttempts()

    public fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
        NavActionFactory2.navActionLoginSetupFingerprintSuccessfulUplift()

    public fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
        NavActionFactory2.navActionLoginSetupOptionsFingerprintUplift()

    public fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
        NavActionFactory2.navActionLoginSetupPinUnsuccessfulMessageUplift()

    public fun navActionLoginSetupPinUplift(): NavDirections =
        NavActionFactory2.navActionLoginSetupPinUplift()

    public fun navActionLoginTermsOfUseConsent(): NavDirections =
        NavActionFactory2.navActionLoginTermsOfUseConsent()

    public fun navActionNotificationPermissionMessage(): NavDirections =
        NavActionFactory2.navActionNotificationPermissionMessage()

    public fun navActionOpenDashboardActivity(): NavDirections =
        NavActionFactory2.navActionOpenDashboardActivity()

    /**
     * Defaults the rewards origin to LOGIN.
     */
    public fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin =
        JoinRewardsOrigin.LOGIN): NavDirections = NavActionFactory2.navActionOpenJoinRewardsActivity(origin)

    public fun navActionPostLoginOnboardingUpgrade(): NavDirections =
        NavActionFactory2.navActionPostLoginOnboardingUpgrade()
  }
}
