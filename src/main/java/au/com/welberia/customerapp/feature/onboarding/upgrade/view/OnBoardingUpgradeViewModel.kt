/*
 * Supplies the upgrade screen's messages and handles its one action. onViewReady pushes the use
 * case's messages into onBoardingMessages and logs the view. onGetStarted marks onboarding as
 * completed, advances the step navigator, then logs the event.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.view

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.OnBoardingUpgradeCompletedUseCase
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.OnBoardingUpgradeMessagesUseCase
import au.com.welberia.customerapp.model.OnboardingMessage
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class OnBoardingUpgradeViewModel(
    private val onBoardingMessagesUseCase: OnBoardingUpgradeMessagesUseCase,
    private val onBoardingUpgradeCompletedUseCase: OnBoardingUpgradeCompletedUseCase,
    private val navigator: StepNavigator,
    private val onBoardingUpgradeTracker: OnBoardingUpgradeTracker
) : ViewModel() {

    /**
     * This is public and mutable, and it is filled again on every onViewReady call.
     */
    val onBoardingMessages = SingleLiveEvent<List<OnboardingMessage>>()

    fun onGetStarted() {
        // Completion is saved before navigating, so the next step already sees onboarding as done.
        onBoardingUpgradeCompletedUseCase.setOnBoardingCompleted()
        navigator.continueWithStepNavigation()
        onBoardingUpgradeTracker.trackGettingStarted()
    }

    fun onViewReady() {
        // postValue hands the list to observers later on the main thread rather than during this
        // call.
        onBoardingMessages.postValue(onBoardingMessagesUseCase.getUpgradeMessages())
        onBoardingUpgradeTracker.trackView()
    }
}
