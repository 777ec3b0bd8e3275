package au.com.welberia.customerapp.feature.easylogin.view

import app.navigation.actions.CallUsAction
import app.navigation.actions.LoginActivityAction
import app.navigation.actions.NavActionFactory2
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import androidx.navigation.NavDirections

/**
 * Cannot be instantiated; it only groups the navigation targets reachable from the easy login
 * screen.
 */
class EasyLoginFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults to hiding the back button, unlike EasyLoginNavigator.onContactUs, which always
     * passes true.
     */
    fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        CallUsAction(showBackButton)

    fun navActionCiamEasyLoginOnStart(): NavDirections =
        NavActionFactory2.navActionCiamEasyLoginOnStart()


    fun navActionCiamPreloginOnStart(): NavDirections =
        NavActionFactory2.navActionCiamPreloginOnStart()


    /**
     * Defaults to requesting a user reset, so callers that want to keep the current user must pass
     * false.
     */
    fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
        LoginActivityAction(isResetUserRequested)

    fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
        NavActionFactory2.navActionLoginPinEntryTooManyAttempts()


    fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
        NavActionFactory2.navActionLoginSetupFingerprintSuccessfulUplift()


    fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
        NavActionFactory2.navActionLoginSetupOptionsFingerprintUplift()


    fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
        NavActionFactory2.navActionLoginSetupPinUnsuccessfulMessageUplift()


    fun navActionLoginSetupPinUplift(): NavDirections =
        NavActionFactory2.navActionLoginSetupPinUplift()


    fun navActionLoginTermsOfUseConsent(): NavDirections =
        NavActionFactory2.navActionLoginTermsOfUseConsent()


    fun navActionNotificationPermissionMessage(): NavDirections =
        NavActionFactory2.navActionNotificationPermissionMessage()


    fun navActionOpenDashboardActivity(): NavDirections =
        NavActionFactory2.navActionOpenDashboardActivity()


    /**
     * Defaults the origin to LOGIN, so callers from this screen need not state where the join flow
     * started.
     */
    fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN):
        NavDirections = NavActionFactory2.navActionOpenJoinRewardsActivity(origin)

    fun navActionPostLoginOnboardingUpgrade(): NavDirections =
        NavActionFactory2.navActionPostLoginOnboardingUpgrade()


  }
}
