/*
 * Loads the member's profile through ProfileManager and publishes the result twice: as the
 * header's profile flow and as the screen's uiState. Tab requests, resumes, taps and successful
 * gift-card purchases become one-shot events for the fragment, and views and taps are reported to
 * CommonTracker. loadProfile keeps memberNumber for the number prompt. handleOnResume deletes the
 * stored offer id that loadProfile reads, so the order of these two decides what uiState reports.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.feature.rewards.base.BaseFragmentBindingViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.common.RewardsEvents
import au.com.welberia.customerapp.feature.rewards.domain.consent.GetShouldConsentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.DeleteDestinationOfferIdUseCase
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.GetDestinationOfferIdUseCase
import au.com.welberia.customerapp.feature.rewards.domain.profile.ProfileManager
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The rewards dashboard: the member's points and number in the header, the Benefits and Redeem
 * tabs, and the redirects that the dashboard starts (a deep-linked offer, re-consent to new terms).
 */
class RewardsDashboardViewModel(
    private val getFeatureStatus: GetFeatureStatus,
    private val profileManager: ProfileManager,
    private val rewardsEvents: RewardsEvents,
    private val getShouldConsentUseCase: GetShouldConsentUseCase,
    private val getDestinationOfferIdUseCase: GetDestinationOfferIdUseCase,
    private val deleteDestinationOfferIdUseCase: DeleteDestinationOfferIdUseCase,
    private val tracker: CommonTracker,
) : BaseFragmentBindingViewModel() {

    /**
     * Starts at null so that profile, which drops nulls, emits nothing until the first load
     * finishes with either Success or Error.
     */
    private val _profile = MutableStateFlow<RewardResult<ProfileState>?>(null)
    val profile: Flow<RewardResult<ProfileState>> = _profile.filterNotNull()

    /** Success carries whether a redirect (a deep-linked offer) follows the dashboard. */
    private val _uiState = MutableLiveData<RewardResult<Boolean>>()
    val uiState: LiveData<RewardResult<Boolean>> = _uiState.asLiveData()

    /**
     * Read once, when the view model is built, so a later change to the feature status is not
     * picked up. isGiftCardsAndPointsEnabled, by contrast, reads the status on every call.
     */
    private val _activityStatementEnabled = MutableLiveData(getFeatureStatus.getFeatureStatus().isRewardsActivityStatementEnabled)
    val activityStatementEnabled: LiveData<Boolean> = _activityStatementEnabled.asLiveData()

    private val _showTab = SingleLiveEvent<Pair<Tabs, Int>>()
    val showTab: LiveData<Pair<Tabs, Int>> = _showTab.asLiveData()

    private val _showExplore = SingleLiveEvent<Unit>()
    val showExplore: LiveData<Unit> = _showExplore.asLiveData()

    private val _showOfferDetails = SingleLiveEvent<String>()
    val showOfferDetails: LiveData<String> = _showOfferDetails.asLiveData()

    private val _showReconsent = SingleLiveEvent<Unit>()
    val showReconsent: LiveData<Unit> = _showReconsent.asLiveData()

    private val _showRewardsNumberInfoPrompt = SingleLiveEvent<String>()
    val showRewardsNumberInfoPrompt: LiveData<String> = _showRewardsNumberInfoPrompt.asLiveData()

    var selectedTabPosition: Int = Tabs.Benefits.ordinal
        private set

    /**
     * Set only by a successful profile load and never cleared. It is null until the first success,
     * and after a later failed refresh onSelectRewardsNumber still uses the last number loaded.
     */
    private var memberNumber: String? = null

    init {
        // Loading is set only here, before the first load. Later refreshes do not set it again, so
        // uiState keeps its last value while they run.
        _uiState.value = RewardResult.Loading()
        loadProfile()
        // A purchase spends points, so the header is fetched again and the dashboard returns to
        // the Benefits tab.
        viewModelScope.launch {
            // Collected for the whole life of viewModelScope; a false value changes nothing.
            rewardsEvents.giftCardPurchase.collect { isSuccess ->
                if (isSuccess) {
                    loadProfile()
                    _showExplore.value = Unit
                }
            }
        }
    }

    fun isGiftCardsAndPointsEnabled(): Boolean = getFeatureStatus.getFeatureStatus().isGiftCardsAndPointsEnabled

    private fun loadProfile() {
        // Each call launches a new coroutine without cancelling earlier ones. With a refresh and a
        // retry both in flight, whichever finishes last decides the state.
        viewModelScope.launch {
            // Any result other than Success or Error leaves both profile and uiState as they were.
            when (val result = profileManager.getProfile()) {
                is RewardResult.Success -> with(result.data) {
                    this@RewardsDashboardViewModel.memberNumber = memberNumber
                    _profile.value = RewardResult.Success(ProfileState(membershipTier, availablePointsBalance.toInt(), memberNumber))
                    _uiState.value = RewardResult.Success(getDestinationOfferIdUseCase() != null)
                }
                is RewardResult.Error -> {
                    _profile.value = RewardResult.Error(result.exception)
                    _uiState.value = RewardResult.Error(result.exception)
                }
                else -> Unit
            }
        }
    }

    fun onSwipeToRefresh() {
        loadProfile()
    }

    /** The error card's retry (RewardsDashboardFragmentBindingImpl's onRetry): loads the profile again. */
    fun onRetry() {
        loadProfile()
    }

    /** The tab to open: Redeem only while gift cards and points are on, else Benefits. */
    fun handleTargetTabPosition(targetTabPosition: Int?) {
        // A null target falls back to the Benefits ordinal before it is turned into a tab.
        val tab = Tabs.fromPosition(targetTabPosition ?: Tabs.Benefits.ordinal)
        // Example: Redeem is requested while gift cards and points are off. showExplore is sent,
        // no showTab event follows, and selectedTabPosition keeps its old value.
        if (tab == Tabs.Redeem && !isGiftCardsAndPointsEnabled()) {
            _showExplore.value = Unit
            return
        }
        selectedTabPosition = tab.ordinal
        _showTab.value = tab to tab.ordinal
    }

    fun setSelectedTabPosition(position: Int) {
        // Only records the position; unlike handleTargetTabPosition, it sends no showTab event.
        selectedTabPosition = position
    }

    fun onTabShow(tab: Tabs) {
        tracker.trackView(
            if (tab == Tabs.Redeem) RewardsViewName.REWARD_DASHBOARD_REDEEM_TAB else RewardsViewName.REWARD_DASHBOARD_BENEFITS_TAB
        )
    }

    /** A deep-linked offer opens once, then re-consent is asked for when the terms changed. */
    fun handleOnResume() {
        // The offer id is deleted before the event is sent, so only the resume that finds it opens
        // the offer.
        getDestinationOfferIdUseCase()?.let { offerId ->
            deleteDestinationOfferIdUseCase()
            _showOfferDetails.value = offerId
        }
        // The flag may be null; only an explicit true starts the check.
        if (getFeatureStatus.getFeatureStatus().isRewardsReconsentEnabled == true) {
            viewModelScope.launch {
                val shouldReconsent = getShouldConsentUseCase()
                // An Error, or a Success of false, shows nothing, and the check runs again only on
                // the next resume.
                if (shouldReconsent is RewardResult.Success && shouldReconsent.data) {
                    _showReconsent.value = Unit
                }
            }
        }
    }

    fun onSelectRewardsNumber() {
        // Before any successful load there is no member number, so the tap is neither tracked nor
        // shown.
        memberNumber?.let { number ->
            tracker.trackEvent(RewardsEventName.REWARDS_MEMBER_NUMBER_SELECT)
            _showRewardsNumberInfoPrompt.value = number
        }
    }

    fun onCopyRewardsNumberPrompt() {
        tracker.trackEvent(RewardsEventName.REWARDS_MEMBER_NUMBER_COPY)
    }

    fun onDismissRewardsNumberPrompt() {
        tracker.trackEvent(RewardsEventName.REWARDS_MEMBER_NUMBER_DISMISS)
    }

    fun onSelectRewardsPoints() {
        tracker.trackEvent(RewardsEventName.REWARDS_VIEW_ACTIVITY_STATEMENT)
    }
}
