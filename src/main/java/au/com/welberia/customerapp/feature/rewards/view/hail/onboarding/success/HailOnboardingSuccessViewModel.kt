/*
 * Fetches onboarding content through the use case and publishes the success-toast title and
 * description as LiveData. Creating the ViewModel logs a page view, but content stays empty until
 * the screen calls fetchOnboardingContent and that call succeeds.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailOnboardingUseCase
import kotlinx.coroutines.launch

class HailOnboardingSuccessViewModel(
	private val hailOnboardingUseCase: HailOnboardingUseCase,
	analytics: Analytics
) : ViewModel() {

	private val _content =
		MutableLiveData<HailOnboardingSuccessContent>()
	val content: LiveData<HailOnboardingSuccessContent> = _content.asLiveData()

	init {
		analytics.trackView("/rewards/hail-alerts/onboarding-success")
	}

	fun fetchOnboardingContent() {
		viewModelScope.launch {
			// Only Success updates content; any other result is ignored, so the previous value
			// stays and observers receive nothing.
			when (val result = hailOnboardingUseCase()) {
				is RewardResult.Success -> {
					val onboardingContent = result.data
					// Setting value directly is allowed here because viewModelScope runs on the
					// main thread.
					_content.value = HailOnboardingSuccessContent(
						title = onboardingContent.onboardingSuccessToastTitle,
						description = onboardingContent.onboardingSuccessToastDescription
					)
				}
				else -> Unit
			}
		}
	}
}
