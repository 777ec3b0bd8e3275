package au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view

import androidx.navigation.NavDirections

import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin

import navigation.CallUsAction
import navigation.LoginActivityDestAction
import app.navigation.actions.NavActionFactory2

/**
 * Holds only factories for this screen's navigation actions and is never constructed, because the
 * constructor is private.
 */
class LoginSetupPinFailedFragmentDirections private constructor() {
  companion object {
    /**
     * The back button is hidden unless a caller asks for it.
     */
    fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        CallUsAction(showBackButton)

    fun navActionCiamEasyLoginOnStart(): NavDirections =
        NavActionFactory2.ciamEasyLoginOnStart()

    fun navActionCiamPreloginOnStart(): NavDirections =
        NavActionFactory2.ciamPreloginOnStart()

    /**
     * The user reset is requested by default; pass false to return to login and keep the current
     * user.
     */
    fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
        LoginActivityDestAction(isResetUserRequested)

    fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
        NavActionFactory2.loginPinEntryTooManyAttempts()

    fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
        NavActionFactory2.loginSetupFingerprintSuccessfulUplift()

    fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
        NavActionFactory2.loginSetupOptionsFingerprintUplift()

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

    /**
     * Rewards joining is treated as starting from login unless another origin is given.
     */
    fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN):
        NavDirections = NavActionFactory2.openJoinRewardsActivity(origin)

    fun navActionPostLoginOnboardingUpgrade(): NavDirections =
        NavActionFactory2.postLoginOnboardingUpgrade()
  }
}
