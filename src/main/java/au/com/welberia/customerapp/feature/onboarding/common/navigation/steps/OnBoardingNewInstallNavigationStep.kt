/*
 * A navigation step that opens the new-user onboarding destination whenever OnBoardingRepository
 * does not report onboarding as complete.
 */
package au.com.welberia.customerapp.feature.onboarding.common.navigation.steps

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.NavigationStep
import au.com.welberia.customerapp.feature.onboarding.common.data.OnBoardingRepository
import nz.co.state.R

class OnBoardingNewInstallNavigationStep(
        private val onBoardingRepository: OnBoardingRepository,
        private val navigatorById: NavigatorById
) : NavigationStep {
    override fun navigateToStep() {
        navigatorById.navigateTo(R.id.onboarding_dest_new_user)
    }

    override fun shouldShow(): Boolean {
        // Follows the repository's combined check, so it also shows when isOnboardingComplete is
        // set but neither the old-app nor the feature onboarding flag is.
        return !onBoardingRepository.isOnboardingComplete
    }
}
