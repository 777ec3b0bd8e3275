/*
 * Holds onboarding page state: a selected position drives currentMessage, which looks the message
 * up in the repository and also refreshes isLastPosition. A missing or empty list continues
 * navigation at construction, before any page is shown; otherwise the message count is published.
 * Taps and page views pass the current message to the tracker, and completion stores the shown app
 * version before navigation continues.
 */
package au.com.welberia.customerapp.feature.onboarding.newinstall.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.feature.onboarding.common.data.OnBoardingRepository
import au.com.welberia.customerapp.model.OnboardingMessage

internal class OnBoardingViewModel(
    private val repository: OnBoardingRepository,
    private val navigator: StepNavigator,
    private val onBoardingTracker: OnBoardingTracker,
) : ViewModel() {

    private val selectedPosition = MutableLiveData<Int>()

    val onBoardingMessagesCount = MutableLiveData<Int>()
    val isLastPosition = MutableLiveData<Boolean>()
    val isFallbackPreLoginV1Enabled: MutableLiveData<Boolean> = MutableLiveData()

    val currentMessage = selectedPosition.map { position ->
        onBoardingMessagesCount.value?.let {
            // With a count of 3, position 2 sets true and positions 0 and 1 set false; without a
            // count the flag is left untouched.
            isLastPosition.value = selectedPosition.value == it - 1
        }
        // A null list or an out-of-range position falls back to OnboardingMessage(0, 0), so
        // observers never receive null from this mapping.
        repository.onBoardingMessages?.getOrNull(position) ?: OnboardingMessage(0, 0)
    }

    init {
        val onboardingMessageList = repository.onBoardingMessages
        if (onboardingMessageList.isNullOrEmpty()) {
            onOnBoardingComplete()
        } else {
            onBoardingMessagesCount.value = repository.onBoardingMessages?.size ?: 0
        }
    }

    private fun onOnBoardingComplete() {
        navigator.continueWithStepNavigation()
    }

    fun onCloseButtonSelected() {
        onBoardingTracker.trackCloseActionEvent(currentMessage.value)
    }

    fun onPageShown() {
        onBoardingTracker.trackMessageView(currentMessage.value)
    }

    fun onPrimaryActionSelected() {
        onBoardingTracker.trackPrimaryActionEvent(currentMessage.value)
    }

    fun setOnBoardingCompleted(onBoardingShownAppVersion: String?) {
        repository.setOnBoardingCompleted(onBoardingShownAppVersion)
        onOnBoardingComplete()
    }

    fun showOnBoardingMessageAtPosition(position: Int?) {
        // A null position is ignored, which keeps the current page.
        position?.let { selectedPosition.value = it }
    }
}
