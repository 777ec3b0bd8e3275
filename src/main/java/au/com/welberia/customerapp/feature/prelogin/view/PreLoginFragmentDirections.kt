package au.com.welberia.customerapp.feature.prelogin.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import navigation.CallUsAction
import navigation.LoginActivityDestAction
import navigation.NavActionFactory

/**
 * Private constructor leaves the companion as the only way in, so callers get NavDirections
 * without building this class.
 */
internal class PreLoginFragmentDirections private constructor() {
    internal companion object {
        /**
         * Defaults to no back button; pass true when the call-us screen is pushed over something
         * the user can return to.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
                CallUsAction(showBackButton)

        /**
         * Origin defaults to LOGIN, so callers from pre-login that omit it are tagged as coming
         * from login.
         */
        fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN):
                NavDirections = NavActionFactory.navActionOpenJoinRewardsActivity(origin)

        /**
         * Delegates to NavActionFactory so the action id and arguments live in one shared place.
         */
        fun navActionCiamPreloginOnStart(): NavDirections =
                NavActionFactory.navActionCiamPreloginOnStart()

        /**
         * Defaults to true, so a plain call asks the login screen to reset the stored user; pass
         * false to keep it.
         */
        fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
                LoginActivityDestAction(isResetUserRequested)

        fun navActionCiamEasyLoginOnStart(): NavDirections =
                NavActionFactory.navActionCiamEasyLoginOnStart()

        /**
         * Uplift Specific
         */
        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
                NavActionFactory.navActionLoginSetupFingerprintSuccessfulUplift()

        /**
         * These uplift and setup actions carry no arguments, so each only forwards to the shared
         * factory.
         */
        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
                NavActionFactory.navActionLoginSetupOptionsFingerprintUplift()

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
                NavActionFactory.navActionLoginSetupPinUnsuccessfulMessageUplift()

        fun navActionLoginSetupPinUplift(): NavDirections =
                NavActionFactory.navActionLoginSetupPinUplift()

        fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
                NavActionFactory.navActionLoginPinEntryTooManyAttempts()

        fun navActionLoginTermsOfUseConsent(): NavDirections =
                NavActionFactory.navActionLoginTermsOfUseConsent()

        fun navActionNotificationPermissionMessage(): NavDirections =
            NavActionFactory.navActionNotificationPermissionMessage()

        fun navActionOpenDashboardActivity(): NavDirections =
                NavActionFactory.navActionOpenDashboardActivity()

        fun navActionPostLoginOnboardingUpgrade(): NavDirections =
                NavActionFactory.navActionPostLoginOnboardingUpgrade()
    }
}
