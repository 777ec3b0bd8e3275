package au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view

import androidx.navigation.NavDirections

import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin

import navigation.CallUsAction
import navigation.LoginActivityDestAction
import app.navigation.actions.NavActionFactory2

/**
 * Offers the same set of actions, with the same defaults, as the failed screen's directions, so
 * both screens can reach the same destinations.
 */
class LoginSetupPinFragmentUpliftDirections private constructor() {
  companion object {
    fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        CallUsAction(showBackButton)

    fun navActionCiamEasyLoginOnStart(): NavDirections =
        NavActionFactory2.ciamEasyLoginOnStart()

    fun navActionCiamPreloginOnStart(): NavDirections =
        NavActionFactory2.ciamPreloginOnStart()

    /**
     * As on the failed screen, a user reset is requested unless false is passed.
     */
    fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
        LoginActivityDestAction(isResetUserRequested)

    fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
        NavActionFactory2.loginPinEntryTooManyAttempts()

    fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
        NavActionFactory2.loginSetupFingerprintSuccessfulUplift()

    fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
        NavActionFactory2.loginSetupOptionsFingerprintUplift()

    /**
     * Lets the PIN setup screen move to the failure message screen.
     */
    fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
        NavActionFactory2.loginSetupPinUnsuccessfulMessageUplift()

    fun navActionLoginSetupPinUplift(): NavDirections =
        NavActionFactory2.loginSetupPinUplift()

    fun navActionLoginTermsOfUseConsent(): NavDirections =
        NavActionFactory2.loginTermsOfUseConsent()

    fun navActionNotificationPermissionMessage(): NavDirections =
        NavActionFactory2.notificationPermissionMessage()

    fun navActionOpenDashboardActivity(): NavDirections =
        NavActionFactory2.openDashboardActivity()

    fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN):
        NavDirections = NavActionFactory2.openJoinRewardsActivity(origin)

    fun navActionPostLoginOnboardingUpgrade(): NavDirections =
        NavActionFactory2.postLoginOnboardingUpgrade()
  }
}
