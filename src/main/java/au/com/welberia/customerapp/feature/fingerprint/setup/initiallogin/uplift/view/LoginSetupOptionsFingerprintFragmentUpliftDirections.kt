package au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import navigation.CallUsAction
import navigation.LoginActivityDestAction
import app.navigation.actions.NavActionFactory2

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
class LoginSetupOptionsFingerprintFragmentUpliftDirections private constructor() {
  companion object {
    /**
     * The back button is hidden unless the caller asks for it.
     */
    fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        CallUsAction(showBackButton)

    fun navActionCiamEasyLoginOnStart(): NavDirections =
        NavActionFactory2.ciamEasyLoginOnStart()

    fun navActionCiamPreloginOnStart(): NavDirections =
        NavActionFactory2.ciamPreloginOnStart()

    /**
     * Defaults to requesting a user reset, so callers must pass false explicitly to keep the
     * current user.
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

    fun navActionOpenDashboardActivity(): NavDirections = NavActionFactory2.openDashboardActivity()

    /**
     * Without an argument the join rewards screen is told it was opened from login.
     */
    fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN):
        NavDirections = NavActionFactory2.openJoinRewardsActivity(origin)

    fun navActionPostLoginOnboardingUpgrade(): NavDirections =
        NavActionFactory2.postLoginOnboardingUpgrade()
  }
}
