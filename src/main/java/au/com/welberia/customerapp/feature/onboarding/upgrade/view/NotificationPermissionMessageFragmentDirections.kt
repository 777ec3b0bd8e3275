package au.com.welberia.customerapp.feature.onboarding.upgrade.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import navigation.NavActionCallUs
import app.navigation.actions.NavActionFactory2
import navigation.NavActionLoginActivityDest

/**
 * Only a holder for static factory methods; the private constructor stops it being created.
 */
public class NotificationPermissionMessageFragmentDirections private constructor() {
  public companion object {
    public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
        NavActionCallUs(showBackButton)

    public fun navActionCiamEasyLoginOnStart(): NavDirections =
        NavActionFactory2.f()

    public fun navActionCiamPreloginOnStart(): NavDirections =
        NavActionFactory2.g()

    /**
     * Resets the user by default unless the caller passes false.
     */
    public fun navActionLoginActivityDest(isResetUserRequested: Boolean = true): NavDirections =
        NavActionLoginActivityDest(isResetUserRequested)

    public fun navActionLoginPinEntryTooManyAttempts(): NavDirections =
        NavActionFactory2.q()

    public fun navActionLoginSetupFingerprintSuccessfulUplift(): NavDirections =
        NavActionFactory2.r()

    public fun navActionLoginSetupOptionsFingerprintUplift(): NavDirections =
        NavActionFactory2.s()

    public fun navActionLoginSetupPinUnsuccessfulMessageUplift(): NavDirections =
        NavActionFactory2.t()

    public fun navActionLoginSetupPinUplift(): NavDirections = NavActionFactory2.u()

    public fun navActionLoginTermsOfUseConsent(): NavDirections = NavActionFactory2.v()

    public fun navActionNotificationPermissionMessage(): NavDirections =
        NavActionFactory2.w()

    public fun navActionOpenDashboardActivity(): NavDirections = NavActionFactory2.A()

    /**
     * Defaults to the login origin when no origin is given.
     */
    public fun navActionOpenJoinRewardsActivity(origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN): NavDirections =
        NavActionFactory2.Q(origin)

    public fun navActionPostLoginOnboardingUpgrade(): NavDirections =
        NavActionFactory2.a0()
  }
}
