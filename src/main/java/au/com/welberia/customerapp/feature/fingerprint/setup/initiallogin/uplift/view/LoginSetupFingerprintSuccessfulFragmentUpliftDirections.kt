package au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view

import androidx.navigation.NavDirections
import navigation.NavActionCallUs
import app.navigation.actions.NavActionFactory2
import navigation.NavActionLoginActivityDest
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin

/**
 * Holds only factory functions; the private constructor keeps it from being instantiated.
 */
class LoginSetupFingerprintSuccessfulFragmentUpliftDirections private constructor() {
    companion object {
        /**
         * Defaults here apply to every caller that omits the argument, so changing one changes all
         * such navigations from this screen.
         */
        fun navActionCallUs(
            showBackButton: Boolean = false
        ): NavDirections = NavActionCallUs(showBackButton)

        fun navActionCiamEasyLoginOnStart(): NavDirections = NavActionFactory2.ciamEasyLoginOnStart()

        fun navActionCiamPreloginOnStart(): NavDirections = NavActionFactory2.ciamPreloginOnStart()

        /**
         * Defaults to requesting a user reset; pass false to open the login activity without one.
         */
        fun navActionLoginActivityDest(
            isResetUserRequested: Boolean = true
        ): NavDirections = NavActionLoginActivityDest(isResetUserRequested)

        fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
            NavActionFactory2.loginPinEntryTooManyAttempts()

        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
            NavActionFactory2.loginSetupFingerprintSuccessfulUplift()

        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
            NavActionFactory2.loginSetupOptionsFingerprintUplift()

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
            NavActionFactory2.loginSetupPinUnsuccessfulMessageUplift()

        fun navActionLoginSetupPinUplift(): NavDirections = NavActionFactory2.loginSetupPinUplift()

        fun navActionLoginTermsOfUseConsent(): NavDirections =
            NavActionFactory2.loginTermsOfUseConsent()

        fun navActionNotificationPermissionMessage(): NavDirections = NavActionFactory2.notificationPermissionMessage()

        fun navActionOpenDashboardActivity(): NavDirections = NavActionFactory2.openDashboardActivity()

        /**
         * Origin defaults to LOGIN since this screen sits in the login flow; callers from
         * elsewhere should pass their own origin.
         */
        fun navActionOpenJoinRewardsActivity(
            origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN
        ): NavDirections = NavActionFactory2.openJoinRewardsActivity(origin)

        fun navActionPostLoginOnboardingUpgrade(): NavDirections =
            NavActionFactory2.postLoginOnboardingUpgrade()
    }
}
