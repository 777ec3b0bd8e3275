/*
 * Navigation step for the post-login onboarding upgrade screen. One use case decides visibility in
 * shouldShow, and a second, PostLoginOnBoardingUpgradeCompletedUseCase, is invoked from
 * finalizeStep after the step. The step itself holds no state between these calls.
 */
package au.com.welberia.customerapp.feature.login.commonauth.postlogin.navigation.steps

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.NavigationStep
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.PostLoginOnBoardingUpgradeCompletedUseCase
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.PostLoginOnBoardingUpgradeShouldShowUseCase
import nz.co.state.R

class PostLoginOnBoardingUpgradeStep(
    private val postLoginOnboardingUpgradeShouldShowUseCase: PostLoginOnBoardingUpgradeShouldShowUseCase,
    private val postLoginOnBoardingUpgradeCompletedUseCase: PostLoginOnBoardingUpgradeCompletedUseCase,
    private val navigatorById: NavigatorById
) : NavigationStep {

    override fun navigateToStep() {
        navigatorById.navigateTo(R.id.nav_action_post_login_onboarding_upgrade)
    }

    /**
     * Runs only when the navigation flow finalizes this step, not when it is merely shown or
     * skipped.
     */
    override fun finalizeStep() {
        postLoginOnBoardingUpgradeCompletedUseCase()
    }

    override fun shouldShow(): Boolean {
        return postLoginOnboardingUpgradeShouldShowUseCase()
    }
}
