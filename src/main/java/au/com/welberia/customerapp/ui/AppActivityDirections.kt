package au.com.welberia.customerapp.ui

import app.navigation.actions.CallUsAction
import app.navigation.actions.LoginActivityDestAction
import app.navigation.actions.NavActions
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import androidx.navigation.NavDirections

/**
 * Factory for the app activity's navigation directions; it has no instances, only companion
 * functions.
 */
class AppActivityDirections private constructor() {

    companion object {
        /**
         * Defaults to requesting a user reset; pass false to keep the current user when opening
         * login.
         */
        fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
            LoginActivityDestAction(isResetUserRequested)

        fun navActionNotificationPermissionMessage(): NavDirections = NavActions.notificationPermissionMessage()

        fun navActionOpenDashboardActivity(): NavDirections = NavActions.openDashboardActivity()

        /**
         * With no origin given, the join rewards flow is opened with LOGIN as its origin.
         */
        fun navActionOpenJoinRewardsActivity(
            origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN
        ): NavDirections =
            NavActions.openJoinRewardsActivity(origin)

        fun navActionPostLoginOnboardingUpgrade(): NavDirections = NavActions.postLoginOnboardingUpgrade()

        fun navActionLoginPinEntryTooManyAttempts(): NavDirections = NavActions.loginPinEntryTooManyAttempts()

        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
            NavActions.loginSetupFingerprintSuccessfulUplift()

        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
            NavActions.loginSetupOptionsFingerprintUplift()

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
            NavActions.loginSetupPinUnsuccessfulMessageUplift()

        fun navActionLoginSetupPinUplift(): NavDirections = NavActions.loginSetupPinUplift()

        /**
         * The back button is hidden unless the caller asks for it.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections = CallUsAction(showBackButton)

        fun navActionLoginTermsOfUseConsent(): NavDirections = NavActions.loginTermsOfUseConsent()

        fun navActionCiamPreloginOnStart(): NavDirections = NavActions.ciamPreloginOnStart()

        fun navActionCiamEasyLoginOnStart(): NavDirections = NavActions.ciamEasyLoginOnStart()
    }
}
