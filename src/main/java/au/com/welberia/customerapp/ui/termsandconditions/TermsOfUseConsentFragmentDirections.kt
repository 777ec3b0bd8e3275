package au.com.welberia.customerapp.ui.termsandconditions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import app.navigation.actions.NavActionCallUs
import navigation.NavActionFactory
import navigation.NavActionLoginActivityDest
import nz.co.state.R

/**
 * Holds only factory methods for the navigation actions reachable from the terms of use consent
 * screen; the private constructor keeps it from being instantiated.
 */
class TermsOfUseConsentFragmentDirections private constructor() {
    companion object {
        /**
         * The one action local to this screen, built from its resource id alone, so it carries no
         * arguments.
         */
        fun actionTermsAndConditionsConsentToTermsAndConditions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_terms_and_conditions_consent_to_terms_and_conditions)

        /**
         * The back button is hidden unless the caller asks for it.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavActionCallUs(showBackButton)

        /**
         * The remaining actions hand off to NavActionFactory, so their destinations and arguments
         * are defined there, not here.
         */
        fun navActionCiamEasyLoginOnStart(): NavDirections =
            NavActionFactory.navActionCiamEasyLoginOnStart()

        fun navActionCiamPreloginOnStart(): NavDirections =
            NavActionFactory.navActionCiamPreloginOnStart()

        /**
         * Defaults to true, so a caller that passes nothing requests a user reset on the login
         * screen.
         */
        fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
            NavActionLoginActivityDest(isResetUserRequested)

        fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
            NavActionFactory.navActionLoginPinEntryTooManyAttempts()

        fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
            NavActionFactory.navActionLoginSetupFingerprintSuccessfulUplift()

        fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
            NavActionFactory.navActionLoginSetupOptionsFingerprintUplift()

        fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
            NavActionFactory.navActionLoginSetupPinUnsuccessfulMessageUplift()

        fun navActionLoginSetupPinUplift(): NavDirections =
            NavActionFactory.navActionLoginSetupPinUplift()

        fun navActionLoginTermsOfUseConsent(): NavDirections =
            NavActionFactory.navActionLoginTermsOfUseConsent()

        fun navActionNotificationPermissionMessage(): NavDirections =
            NavActionFactory.navActionNotificationPermissionMessage()

        fun navActionOpenDashboardActivity(): NavDirections =
            NavActionFactory.navActionOpenDashboardActivity()

        /**
         * Defaults the origin to LOGIN when the caller gives none.
         */
        fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN): NavDirections =
            NavActionFactory.navActionOpenJoinRewardsActivity(origin)

        fun navActionPostLoginOnboardingUpgrade(): NavDirections =
            NavActionFactory.navActionPostLoginOnboardingUpgrade()
    }
}
