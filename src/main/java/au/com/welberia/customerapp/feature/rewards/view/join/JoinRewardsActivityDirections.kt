/*
 * Gathers the global navigation actions reachable from the join rewards activity, each returning a
 * NavDirections to hand to a NavController. Most delegate unchanged to NavGraphDirections.
 * navActionCallUs and navActionLoginActivityDest instead build their action objects directly from
 * the given flag. Callers may omit the defaulted arguments: showBackButton is false,
 * isResetUserRequested is true and origin is LOGIN.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionLoginActivityDest
import navigation.NavGraphDirections

/**
 * Only the companion functions are meant to be used; the private constructor stops instances being
 * made.
 */
class JoinRewardsActivityDirections private constructor() {
    companion object {
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavActionCallUs(
                showBackButton,
            )
        
        fun navActionCiamEasyLoginOnStart(): NavDirections =
            NavGraphDirections.navActionCiamEasyLoginOnStart()
        
        fun navActionCiamPreloginOnStart(): NavDirections =
            NavGraphDirections.navActionCiamPreloginOnStart()
        
        /**
         * A user reset is requested unless the caller passes false.
         */
        fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
            NavActionLoginActivityDest(
                isResetUserRequested = isResetUserRequested,
            )
        
        fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
            NavGraphDirections.navActionLoginPinEntryTooManyAttempts()
        
        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
            NavGraphDirections.navActionLoginSetupFingerprintSuccessfulUplift()
        
        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
            NavGraphDirections.navActionLoginSetupOptionsFingerprintUplift()
        
        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
            NavGraphDirections.navActionLoginSetupPinUnsuccessfulMessageUplift()
        
        fun navActionLoginSetupPinUplift(): NavDirections =
            NavGraphDirections.navActionLoginSetupPinUplift()
        
        fun navActionLoginTermsOfUseConsent(): NavDirections =
            NavGraphDirections.navActionLoginTermsOfUseConsent()
        
        fun navActionNotificationPermissionMessage(): NavDirections =
            NavGraphDirections.navActionNotificationPermissionMessage()
        
        fun navActionOpenDashboardActivity(): NavDirections =
            NavGraphDirections.navActionOpenDashboardActivity()
        
        /**
         * Defaults to LOGIN, the same value JoinRewardsActivityArgs falls back to when no origin
         * is stored.
         */
        fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin =
                JoinRewardsOrigin.LOGIN): NavDirections =
            NavGraphDirections.navActionOpenJoinRewardsActivity(origin)
        
        fun navActionPostLoginOnboardingUpgrade(): NavDirections =
            NavGraphDirections.navActionPostLoginOnboardingUpgrade()
    }
}
