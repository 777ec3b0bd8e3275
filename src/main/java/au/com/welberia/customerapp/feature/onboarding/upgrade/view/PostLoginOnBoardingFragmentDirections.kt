package au.com.welberia.customerapp.feature.onboarding.upgrade.view

import navigation.NavActionCallUs
import navigation.NavActionLoginActivityDest
import app.navigation.actions.NavActionFactory2
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin

/**
 * Holder of navigation actions only; the private constructor blocks instances, so callers use the
 * companion functions.
 */
class PostLoginOnBoardingFragmentDirections private constructor() {
    companion object {
        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections = NavActionFactory2.r()

        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections = NavActionFactory2.s()

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections = NavActionFactory2.t()

        fun navActionLoginSetupPinUplift(): NavDirections = NavActionFactory2.u()

        fun navActionLoginTermsOfUseConsent(): NavDirections = NavActionFactory2.v()

        fun navActionLoginPinEntryTooManyAttempts(): NavDirections = NavActionFactory2.q()

        fun navActionOpenDashboardActivity(): NavDirections = NavActionFactory2.A()

        /**
         * Defaults the rewards join origin to LOGIN, so callers from this flow need not pass it.
         */
        fun navActionOpenJoinRewardsActivity(
            origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN,
        ): NavDirections = NavActionFactory2.Q(
            origin = origin
        )

        fun navActionPostLoginOnboardingUpgrade(): NavDirections = NavActionFactory2.a0()
        /**
         * isResetUserRequested defaults to true: going back to login asks for a user reset unless
         * the caller passes false.
         */
        fun navActionLoginActivityDest(
            isResetUserRequested: Boolean = true,
        ): NavDirections = NavActionLoginActivityDest(
            isResetUserRequested = isResetUserRequested
        )

        /**
         * The call-us screen hides its back button unless the caller asks for it.
         */
        fun navActionCallUs(
            showBackButton: Boolean = false,
        ): NavDirections = NavActionCallUs(
            showBackButton = showBackButton
        )

        fun navActionCiamEasyLoginOnStart(): NavDirections = NavActionFactory2.f()

        fun navActionCiamPreloginOnStart(): NavDirections = NavActionFactory2.g()

        fun navActionNotificationPermissionMessage(): NavDirections = NavActionFactory2.w()
    }
}
