/*
 * Decides which rewards entry screen to show. onStart first checks a feature flag: if the loyalty
 * soft update is enabled, it signals requiresUpgrade and stops. Otherwise setUiState emits
 * Loading, asks GetRewardsUserTypeUseCase for the user type and maps it to an Eligible,
 * NonEligible, Enrolled, ThirdParty or Error state, tracking a view for some of them. An offer_id
 * read from SavedStateHandle is saved as a destination offer at construction. For an eligible
 * non-member, that offer_id opens onboarding at the invite step instead of loading onboarding
 * content, and is then cleared so it acts only once. onRetry reruns the same load, and
 * onJoinNowSelected starts onboarding at the consent step.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domain.rewards.dashboard.usecase.GetOnboardingContentUseCase
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInformationScreen
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.isIneligible
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.domain.RewardsUserType
import au.com.welberia.customerapp.feature.rewards.domain.dashboard.GetRewardsUserTypeUseCase
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.SaveDestinationOfferIdUseCase
import au.com.welberia.customerapp.feature.rewards.domain.profile.RewardsSessionContainer
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class RewardsEntryViewModel internal constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getRewardsUserTypeUseCase: GetRewardsUserTypeUseCase,
    private val getOnboardingContentUseCase: GetOnboardingContentUseCase,
    private val authoritiesManager: AuthoritiesManager,
    private val saveDestinationOfferIdUseCase: SaveDestinationOfferIdUseCase,
    private val rewardsSessionContainer: RewardsSessionContainer,
    private val getFeatureStatus: GetFeatureStatus,
    private val tracker: CommonTracker,
) : ViewModel() {

    private val _uiState = MutableLiveData<RewardsEntryState>()
    val uiState = _uiState.asLiveData()

    private val _requiresUpgrade = MutableLiveData<Unit>()
    val requiresUpgrade = _requiresUpgrade.asLiveData()

    private val _startOnboarding = SingleLiveEvent<OnboardingScreenConfiguration>()
    val startOnboarding = _startOnboarding.asLiveData()

    /**
     * Runs once per ViewModel instance. A deeplinked offer id is stored unless the session's
     * eligibility is known to be ineligible; a null eligibility still lets it through because only
     * true is excluded.
     */
    init {
        getOfferIdDeeplink()?.let { offerId ->
            if (rewardsSessionContainer.eligibility?.isIneligible != true) {
                saveDestinationOfferIdUseCase.invoke(offerId)
            }
        }
    }

    private val firstName: String
        get() {
            val customer = authoritiesManager.selectedProfile?.customer
            return customer?.firstName ?: ""
        }

    private fun getOfferIdDeeplink(): String? = savedStateHandle["offer_id"]

    private suspend fun fetchEligibleUserContent() {
        // Success and Error both update the state. Any other result leaves the state as it was,
        // which is Loading when reached from setUiState.
        when (val result = getOnboardingContentUseCase()) {
            is RewardResult.Success -> {
                _uiState.value = RewardsEntryState.Eligible(result.data)
                tracker.trackView(RewardsViewName.REWARD_BENEFITS)
            }

            is RewardResult.Error -> _uiState.value = RewardsEntryState.Error(result.exception)
            else -> {}
        }
    }

    private suspend fun handleEligibleNonMember() {
        val offerId = getOfferIdDeeplink()
        if (offerId == null) {
            fetchEligibleUserContent()
        } else {
            // With a deeplinked offer, the onboarding content fetch is skipped and uiState is not
            // updated, so it stays Loading while onboarding opens on the invite step.
            _startOnboarding.postValue(
                OnboardingScreenConfiguration(startWithConsent = false, startWithInvite = true)
            )

            // removes offer_id from savedStateHandle so the deeplink is handled only once
            savedStateHandle["offer_id"] = null
        }
    }

    private suspend fun handleRewardsUserType(rewardsUserType: RewardsUserType) {
        when (rewardsUserType) {
            RewardsUserType.EligibleNonMember -> {
                handleEligibleNonMember()
            }

            RewardsUserType.NonEligible -> {
                _uiState.value = RewardsEntryState.NonEligible()
                tracker.trackView(RewardsViewName.REWARD_BENEFITS_NONELIGIBLE)
            }

            RewardsUserType.Enrolled -> _uiState.value = RewardsEntryState.Enrolled()
            RewardsUserType.ThirdParty -> {
                _uiState.value = RewardsEntryState.ThirdParty(firstName)
                tracker.trackView(RewardsViewName.REWARD_BENEFITS_TPA)
            }
        }
    }

    private fun setUiState() {
        viewModelScope.launch {
            // This is set before the suspend call so observers see Loading while the user type is
            // fetched; assigning value directly works because viewModelScope runs on the main
            // dispatcher.
            _uiState.value = RewardsEntryState.Loading

            when (val result = getRewardsUserTypeUseCase()) {
                is RewardResult.Success -> {
                    handleRewardsUserType(result.data)
                }

                is RewardResult.Error -> _uiState.value = RewardsEntryState.Error(result.exception)
                else -> {}
            }
        }
    }

    fun onEligibilityMoreInfoSelected() {
        tracker.trackEvent(EventName("rewards-eligibility-more-info"))
    }

    fun onJoinNowSelected() {
        // The analytics action is read only when the current state is Eligible. In any other state
        // no event is tracked, but onboarding still starts.
        val uiState = _uiState.value
        val screen: AemInformationScreen? = (uiState as? RewardsEntryState.Eligible)?.content

        screen?.primaryCta?.analyticsAction?.let { event ->
            tracker.trackEvent(EventName(event))
        }

        _startOnboarding.postValue(
            OnboardingScreenConfiguration(startWithConsent = true, startWithInvite = false)
        )
    }

    /**
     * Reruns the Loading state and the user type request; the soft update check in onStart is not
     * repeated.
     */
    fun onRetry() {
        setUiState()
    }

    fun onStart() {
        // Comparing with true makes a null flag count as false, so the screen loads normally.
        val isSoftUpdateNeeded = getFeatureStatus.getFeatureStatus().isLoyaltySoftUpdateAppEnabled == true
        if (isSoftUpdateNeeded) {
            _requiresUpgrade.value = Unit
        } else {
            setUiState()
        }
    }
}
