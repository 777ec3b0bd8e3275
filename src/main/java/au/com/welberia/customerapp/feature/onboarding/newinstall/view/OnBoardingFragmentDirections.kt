package au.com.welberia.customerapp.feature.onboarding.newinstall.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import navigation.NavActionCallUs
import app.navigation.actions.NavActionFactory2
import navigation.NavActionLoginActivityDest

/**
 * Holds navigation actions only through its companion; the private constructor stops instances
 * from being made.
 */
class OnBoardingFragmentDirections private constructor() {

    companion object {

        fun navActionCiamEasyLoginOnStart(): NavDirections = NavActionFactory2.actionCiamEasyLoginOnStart()

        fun navActionCiamPreloginOnStart(): NavDirections = NavActionFactory2.actionCiamPreloginOnStart()

        /**
         * The back button is hidden by default.
         */
        fun navActionCallUs(
            showBackButton: Boolean = false
        ): NavDirections = NavActionCallUs(showBackButton)

        /**
         * Requests a user reset by default unless the caller passes false.
         */
        fun navActionLoginActivityDest(
            isResetUserRequested: Boolean = true
        ): NavDirections = NavActionLoginActivityDest(isResetUserRequested)

        fun navActionLoginPinEntryTooManyAttempts(): NavDirections = NavActionFactory2.actionLoginPinEntryTooManyAttempts()

        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections = NavActionFactory2.actionLoginSetupFingerprintSuccessfulUplift()

        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections = NavActionFactory2.actionLoginSetupOptionsFingerprintUplift()

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections = NavActionFactory2.actionLoginSetupPinUnsuccessfulMessageUplift()

        fun navActionLoginSetupPinUplift(): NavDirections = NavActionFactory2.actionLoginSetupPinUplift()

        fun navActionLoginTermsOfUseConsent(): NavDirections = NavActionFactory2.actionLoginTermsOfUseConsent()

        fun navActionNotificationPermissionMessage(): NavDirections = NavActionFactory2.actionNotificationPermissionMessage()

        fun navActionOpenDashboardActivity(): NavDirections = NavActionFactory2.actionOpenDashboardActivity()

        /**
         * Rewards joining is treated as coming from login unless another origin is given.
         */
        fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN): NavDirections = NavActionFactory2.actionOpenJoinRewardsActivity(origin)

        fun navActionPostLoginOnboardingUpgrade(): NavDirections = NavActionFactory2.actionPostLoginOnboardingUpgrade()
    }
}
