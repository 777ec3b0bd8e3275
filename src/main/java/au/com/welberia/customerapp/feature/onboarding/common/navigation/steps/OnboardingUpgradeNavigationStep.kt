/*
 * A navigation step that opens the upgrade-user onboarding destination, and leaves the choice of
 * whether to show it wholly to OnBoardingUpgradeShouldShowUseCase.
 */
package au.com.welberia.customerapp.feature.onboarding.common.navigation.steps

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.NavigationStep
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.OnBoardingUpgradeShouldShowUseCase
import nz.co.state.R

class OnboardingUpgradeNavigationStep(
    private val shouldShowUseCase: OnBoardingUpgradeShouldShowUseCase,
    private val navigatorById: NavigatorById
) : NavigationStep {

    override fun navigateToStep() {
        navigatorById.navigateTo(R.id.onboarding_dest_upgrade_user)
    }

    /**
     * The use case is asked on each call, so the answer reflects its current result rather than a
     * value fixed at construction.
     */
    override fun shouldShow(): Boolean = shouldShowUseCase.shouldShowUpgradeOnBoarding()
}
