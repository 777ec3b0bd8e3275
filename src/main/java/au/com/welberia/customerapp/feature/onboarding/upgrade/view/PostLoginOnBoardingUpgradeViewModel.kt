/*
 * Receives the onboarding screen's events and holds no state of its own. View creation runs the
 * completion use case, and accept hands control to StepNavigator for the next step.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.view

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.PostLoginOnBoardingUpgradeCompletedUseCase

class PostLoginOnBoardingUpgradeViewModel(
	private val onBoardingUpgradeCompletedUseCase: PostLoginOnBoardingUpgradeCompletedUseCase,
	private val navigator: StepNavigator,
) : ViewModel() {

	fun onViewCreated() {
		onBoardingUpgradeCompletedUseCase()
	}

	fun onAcceptClicked() {
		navigator.continueWithStepNavigation()
	}
}
