package au.com.welberia.customerapp.feature.rewards.view.join

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionCallUs as CallUsAction
import app.navigation.actions.NavActionLoginActivityDest as LoginActivityDestAction
import navigation.NavGraphDirections as NavActionFactory2

/**
 * Not instantiable; its static factories build the navigation actions that are reachable from this
 * activity's graph.
 */
class JoinRewardsActivityDirections private constructor() {
    companion object {
        /**
         * The back button is hidden unless the caller asks for it.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            CallUsAction(
                showBackButton,
            )
        
        fun navActionCiamEasyLoginOnStart(): NavDirections =
            NavActionFactory2.navActionCiamEasyLoginOnStart()
        
        fun navActionCiamPreloginOnStart(): NavDirections =
            NavActionFactory2.navActionCiamPreloginOnStart()
        
        /**
         * The user is reset by default; pass false to keep the current user.
         */
        fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
            LoginActivityDestAction(
                isResetUserRequested = isResetUserRequested,
            )
        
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
         * The origin defaults to LOGIN, matching the default in JoinRewardsActivityArgs.
         */
        fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin =
                JoinRewardsOrigin.LOGIN): NavDirections =
            NavActionFactory2.navActionOpenJoinRewardsActivity(origin)
        
        fun navActionPostLoginOnboardingUpgrade(): NavDirections =
            NavActionFactory2.navActionPostLoginOnboardingUpgrade()
    }
}
