/*
 * Holds the state behind a rewards dashboard explore screen, which has sections for offers with
 * their disclaimer, gift cards, priority assist, a challenge preview, a hail alert tile and a
 * feedback tile. Each section is a MutableLiveData of RewardResult that is exposed read-only and
 * first filled by loaders called from init, which launch coroutines in viewModelScope.
 * SingleLiveEvent fields carry one-shot navigation requests raised by the click handlers. onStart
 * reloads only sections that show an error or that RefreshHandler flags, while onRefresh reloads
 * offers, gift cards, priority assist, challenge and hail unless that section is already loading.
 * noInternet merges four section results and fires when any of them carries a network error.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOffersDisclaimerUseCase
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOffersUseCase
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeItem
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.feature.Feature
import au.com.welberia.customerapp.core.domainmodels.rewards.feature.FeatureDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.common.RewardsEvents
import au.com.welberia.customerapp.feature.rewards.common.RewardsRefreshType
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetChallengePreviewUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailFeatureDetailUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailFeatureUseCase
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.GetActiveGiftCardsUseCase
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UiFeedbackTile
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UiHailTile
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardSession
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nz.co.state.R

class RewardsDashboardExploreViewModel(
    getFeatureStatus: GetFeatureStatus,
    rewardsEvents: RewardsEvents,
    private val getActiveGiftCardsUseCase: GetActiveGiftCardsUseCase,
    private val getChallengePreviewUseCase: GetChallengePreviewUseCase,
    private val getOffersUseCase: GetOffersUseCase,
    private val getOffersDisclaimerUseCase: GetOffersDisclaimerUseCase,
    private val hailFeatureUseCase: HailFeatureUseCase,
    private val hailFeatureDetailUseCase: HailFeatureDetailUseCase,
    private val tracker: CommonTracker,
    private val refreshHandler: RefreshHandler,
    private val giftCardSession: GiftCardSession,
    private val resourceHelper: ResourceHelper,
) : ViewModel() {

    /**
     * Parent job of both the offers collector and the disclaimer collector, so a new loadOffers
     * cancels the two of them together before it restarts them.
     */
    private var getOffersAndDisclaimerJob: Job? = null
    /**
     * Cancelled before each gift card load so that only the newest collector writes _giftCards.
     */
    private var giftCardsJob: Job? = null

    private val _offers = MutableLiveData<RewardResult<List<OfferListItem>>>()
    val offers = _offers.asLiveData()
    private val _offersDisclaimer = MutableLiveData<RewardResult<IconRowItem>>()
    val offersDisclaimer = _offersDisclaimer.asLiveData()
    /**
     * Cached eligibility result for hail, which is not exposed to the view; loadHail reuses a
     * Success held here instead of calling hailFeatureUseCase again.
     */
    private var _hailFeatureResult = MutableLiveData<RewardResult<Feature>>()
    /**
     * True only for a Success holding more than one offer, so one offer gives false and two give
     * true; Loading, Error and no value all give false.
     */
    val showViewAllOffers = _offers.map { it is RewardResult.Success && it.data.size > 1 }
    private val _giftCards = MutableLiveData<RewardResult<List<GiftCard>>>()
    val giftCards = _giftCards.asLiveData()
    /**
     * True on Success or Empty and false on Loading or Error, so the Loading value set by
     * loadGiftCards hides the View All action until a result arrives.
     */
    val showViewAllGiftCards = _giftCards.map { it is RewardResult.Success || it is RewardResult.Empty }
    private val _priorityAssist = MutableLiveData<RewardResult<Unit>>()
    val priorityAssist = _priorityAssist.asLiveData()
    private val _showPriorityAssist = SingleLiveEvent<Unit>()
    val showPriorityAssist = _showPriorityAssist.asLiveData()
    private val _showRedeemTab = SingleLiveEvent<Unit>()
    val showRedeemTab = _showRedeemTab.asLiveData()
    private val _challenge = MutableLiveData<RewardResult<ChallengeItem>>()
    val challenge = _challenge.asLiveData()
    private val _showAllChallenges = SingleLiveEvent<Unit>()
    val showAllChallenges = _showAllChallenges.asLiveData()
    private val _showChallengeDetails = SingleLiveEvent<String>()
    val showChallengeDetails = _showChallengeDetails.asLiveData()
    private val _showAllGiftCards = SingleLiveEvent<Unit>()
    val showAllGiftCards = _showAllGiftCards.asLiveData()
    /**
     * Feature flags are read once at construction, so a status change afterwards does not affect
     * this instance.
     */
    val isGiftCardsAndPointsEnabled = getFeatureStatus.getFeatureStatus().isGiftCardsAndPointsEnabled
    val isHailAlertsEnabled = getFeatureStatus.getFeatureStatus().isHailAlertsEnabled == true
    /**
     * Feedback needs both the general and the rewards feedback flag.
     */
    private val isFeedbackEnabled = getFeatureStatus.getFeatureStatus().isFeedbackEnabled && getFeatureStatus.getFeatureStatus().isRewardsFeedbackEnabled
    /**
     * Starts from the feedback flag and is not changed again anywhere in this class.
     */
    private val _showOtherSectionHeader = MutableLiveData(isFeedbackEnabled)
    val showOtherSectionHeader = _showOtherSectionHeader.asLiveData()
    private val _hailDetails = MutableLiveData<RewardResult<UiHailTile>>()
    val hailDetails = _hailDetails.asLiveData()
    private val _feedbackDetails = MutableLiveData<UiFeedbackTile>()
    val feedbackDetails = _feedbackDetails.asLiveData()
    private val _openUrl = SingleLiveEvent<String>()
    val openUrl = _openUrl.asLiveData()

    // Hail alert
    private val _showHail = MutableLiveData<Boolean>()
    val showHail = _showHail.asLiveData()
    /**
     * Observes the public offers, challenge, gift card and hail detail results and posts Unit for
     * any NetworkException error. Offer errors are copied to the disclaimer, so watching offers
     * covers both. MediatorLiveData only listens to its sources while it has an active observer.
     */
    val noInternet = MediatorLiveData<Unit>().apply {
        addSource(offers) { handleNetworkErrorIfNeeded(it) }
        addSource(challenge) { handleNetworkErrorIfNeeded(it) }
        addSource(giftCards) { handleNetworkErrorIfNeeded(it) }
        addSource(hailDetails) { handleNetworkErrorIfNeeded(it) }
    }
    private val _showHailBottomSheet = SingleLiveEvent<Unit>()
    val showHailBottomSheet = _showHailBottomSheet.asLiveData()
    private val _showManageHailAlerts = SingleLiveEvent<Unit>()
    val showManageHailAlerts = _showManageHailAlerts.asLiveData()
    private val _showFeedback = SingleLiveEvent<Unit>()
    val showFeedback = _showFeedback.asLiveData()
    private var challengeJob: Job? = null

    /**
     * Offers are force-refreshed on creation, while gift cards use the non-forced default.
     */
    init {
        loadOffers(forceRefresh = true)
        loadGiftCards()
        loadPriorityAssist()
        loadChallenge()
        loadHail()
        loadFeedback()

        // Only true emissions from giftCardPurchase trigger a forced gift card reload; false ones
        // are dropped by the filter.
        rewardsEvents.giftCardPurchase
            .filter { it }
            .onEach { loadGiftCards(forceRefresh = true) }
            .launchIn(viewModelScope)
    }

    /**
     * Chooses between the subscribed and the unsubscribed icon, title and description of
     * FeatureDetails; the section title is the same in both cases.
     */
    private fun getHailUiModel(
        isSubscribed: Boolean,
        featureDetails: FeatureDetails,
    ): UiHailTile {
        return if (isSubscribed) {
            UiHailTile(
                icon = featureDetails.subscribedIcon,
                header = featureDetails.subscribedTitle,
                body = featureDetails.subscribedDescription,
                sectionHeader = featureDetails.sectionTitle,
                isSubscribed = true,
            )
        } else {
            UiHailTile(
                icon = featureDetails.unsubscribedIcon,
                header = featureDetails.unsubscribedTitle,
                body = featureDetails.unsubscribedDescription,
                sectionHeader = featureDetails.sectionTitle,
                isSubscribed = false,
            )
        }
    }

    /**
     * Extension on the mediator so that postValue targets noInternet itself; non-error results and
     * errors other than NetworkException are ignored.
     */
    private fun MediatorLiveData<Unit>.handleNetworkErrorIfNeeded(result: RewardResult<*>) {
        if (result is RewardResult.Error && result.exception is ApiException.NetworkException) {
            postValue(Unit)
        }
    }

    private fun isChallengeLoading(): Boolean {
        return _challenge.value is RewardResult.Loading
    }

    private fun isGiftCardsLoading(): Boolean {
        return _giftCards.value is RewardResult.Loading
    }

    /**
     * Hail counts as loading while either the eligibility stage or the detail stage is loading.
     */
    private fun isHailLoading(): Boolean {
        return _hailFeatureResult.value is RewardResult.Loading || _hailDetails.value is RewardResult.Loading
    }

    private fun isOffersLoading(): Boolean {
        return _offers.value?.showLoading == true
    }

    private fun isPriorityAssistLoading(): Boolean {
        return _priorityAssist.value is RewardResult.Loading
    }

    /**
     * Cancels any running collector, then collects a forced preview and posts every emission to
     * _challenge.
     */
    private fun loadChallenge() {
        challengeJob?.cancel()
        _challenge.postValue(RewardResult.Loading())
        challengeJob = viewModelScope.launch {
            getChallengePreviewUseCase.invoke(forceRefresh = true)
                .collect { result ->
                    _challenge.postValue(result)
                }
        }
    }

    /**
     * Builds the tile synchronously from string resources without any request; when feedback is
     * disabled, feedbackDetails never gets a value.
     */
    private fun loadFeedback() {
        if (isFeedbackEnabled) {
            _feedbackDetails.value = UiFeedbackTile(
                icon = "feedback",
                title = resourceHelper.getString(R.string.rewards_dashboard_section_feedback_title),
                description = resourceHelper.getString(R.string.rewards_dashboard_section_feedback_description),
            )
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. When gift cards and points are disabled,
     * _giftCards is never set and the dependent showViewAllGiftCards never emits.
     */
    private fun loadGiftCards(forceRefresh: Boolean = false) {
        if (isGiftCardsAndPointsEnabled) {
            _giftCards.value = RewardResult.Loading()
            giftCardsJob?.cancel()
            giftCardsJob = viewModelScope.launch {
                getActiveGiftCardsUseCase(forceRefresh).collect { result ->
                    _giftCards.value = result
                }
            }
        }
    }

    private fun loadOffers(forceRefresh: Boolean = false) {
        // Publishes both results together once each source has emitted; an error in either fails both
        fun setOffersAndDisclaimerResult(
            offersResult: RewardResult<List<OfferListItem>>?,
            disclaimerResult: RewardResult<IconRowItem>?,
        ) {
            // Publishes nothing until both sources have emitted. For example, if offers arrive
            // first while the disclaimer is still null, _offers stays at Loading.
            if (disclaimerResult != null && offersResult != null) {
                when {
                    // The non-short-circuit or evaluates both flags; an error on either side fails
                    // both sections.
                    disclaimerResult.isError or offersResult.isError -> {
                        // The disclaimer's exception takes priority over the offers' exception,
                        // and UnknownApiException is used when neither result supplies one.
                        val exception = disclaimerResult.errorOrNull
                            ?: offersResult.errorOrNull
                            ?: ApiException.UnknownApiException()

                        _offers.value = RewardResult.Error(exception)
                        _offersDisclaimer.value = RewardResult.Error(exception)
                    }

                    else -> {
                        _offers.value = offersResult
                        _offersDisclaimer.value = disclaimerResult
                    }
                }
            }
        }

        // Only offers are put into Loading; the disclaimer keeps its previous value until both new
        // results are in.
        _offers.value = RewardResult.Loading()
        // The old job is cancelled and replaced inside a launched coroutine, so the swap happens
        // when that coroutine runs rather than during this call.
        viewModelScope.launch {
            getOffersAndDisclaimerJob?.cancel()
            getOffersAndDisclaimerJob = viewModelScope.launch {
                // Local state shared by the two child coroutines: each collector stores its own
                // latest result and passes along the other's latest, so whichever emits second
                // completes the pair.
                var offersResult: RewardResult<List<OfferListItem>>? = null
                var disclaimerResult: RewardResult<IconRowItem>? = null
                launch {
                    getOffersUseCase.invoke(forceRefresh).collect { result ->
                        offersResult = result
                        setOffersAndDisclaimerResult(result, disclaimerResult)
                    }
                }
                launch {
                    getOffersDisclaimerUseCase.invoke().collect { result ->
                        disclaimerResult = result
                        setOffersAndDisclaimerResult(offersResult, result)
                    }
                }
            }
        }
    }

    /**
     * Fetches nothing; it posts Loading and then Success. postValue keeps only the latest pending
     * value, so observers may see only the Success.
     */
    private fun loadPriorityAssist() {
        _priorityAssist.postValue(RewardResult.Loading())
        _priorityAssist.postValue(RewardResult.Success(Unit))
    }

    /**
     * Called from onStart; sections in a good state are left untouched.
     */
    private fun reloadSections() {
        if (_offers.value?.showError == true) {
            // Retries offers without the forced refresh.
            loadOffers()
        }
        // popRefreshFlag consumes the gift card flag, so a flagged reload happens once per flag.
        if (refreshHandler.popRefreshFlag(RewardsRefreshType.REWARDS_ACTIVE_GIFT_CARDS) ||
            _giftCards.value?.showError == true
        ) {
            loadGiftCards() // loadGiftCards shows loading state on GiftCards list and View All gift cards action
        }
        if (_priorityAssist.value?.showError == true) {
            loadPriorityAssist()
        }

        if (_challenge.value?.showError == true) {
            loadChallenge()
        }
        // shouldRefresh only checks the hail flag here; loadHail pops it, which also clears the
        // cached eligibility result.
        if (refreshHandler.shouldRefresh(RewardsRefreshType.REWARDS_DASHBOARD_HAIL_ALERTS) ||
            _hailFeatureResult.value?.showError == true ||
            _hailDetails.value?.showError == true
        ) {
            loadHail()
        }
    }

    /**
     * Unsubscribed tiles open the subscribe bottom sheet and subscribed tiles open manage alerts,
     * and each path tracks its own event.
     */
    fun hailTileClicked(uiHail: UiHailTile) {
        if (!uiHail.isSubscribed) {
            tracker.trackEvent(RewardsEventName.REWARDS_HAIL_ALERT_TILE_SUBSCRIBE)
            _showHailBottomSheet.postValue(Unit)
        } else {
            tracker.trackEvent(RewardsEventName.REWARDS_HAIL_ALERT_TILE_MANAGE)
            _showManageHailAlerts.postValue(Unit)
        }
    }

    /**
     * Returns at once when hail alerts are disabled, which leaves showHail and hailDetails unset.
     */
    fun loadHail() {
        if (!isHailAlertsEnabled) return
        // Replacing a cached Success with Empty makes the cast below fail, which forces a new
        // eligibility request.
        if (refreshHandler.popRefreshFlag(RewardsRefreshType.REWARDS_DASHBOARD_HAIL_ALERTS)) {
            _hailFeatureResult.value = RewardResult.Empty()
        }
        // loadHail shows loading state on Hail tile and Manage hail alerts action
        _hailDetails.postValue(RewardResult.Loading())
        viewModelScope.launch {
            // A cached Success is reused, so a refresh after a successful load only fetches the
            // details again. Any other value, Error included, triggers a forced request.
            val result = _hailFeatureResult.value as? RewardResult.Success
                ?: run {
                    _hailFeatureResult.postValue(RewardResult.Loading())
                    hailFeatureUseCase.execute(forceRefresh = true)
                }
            // Reposts the result even when it was reused, which keeps the cache holding the latest
            // value.
            _hailFeatureResult.postValue(result)

            // Any non-Success eligibility result hides the tile and sets the details to Empty,
            // while _hailFeatureResult keeps the Error so that reloadSections retries it.
            when (result) {
                is RewardResult.Success -> {
                    if (result.data.isEligible) {
                        _showHail.postValue(true)
                        val cmsFeatureId = result.data.cmsFeatureId
                        // Details are fetched again with cmsFeatureId on every pass, including
                        // passes that reused the cached eligibility.
                        val hailDetailsResult = hailFeatureDetailUseCase.invoke(cmsFeatureId)
                        when (hailDetailsResult) {
                            is RewardResult.Success -> {
                                val uiHail = getHailUiModel(
                                    result.data.subscriptionStatus,
                                    hailDetailsResult.data,
                                )
                                _hailDetails.postValue(RewardResult.Success(uiHail))
                            }

                            is RewardResult.Error -> _hailDetails.postValue(
                                RewardResult.Error(hailDetailsResult.exception),
                            )

                            else -> Unit
                        }
                    } else {
                        _showHail.postValue(false)
                        _hailDetails.postValue(RewardResult.Empty())
                    }
                }

                else -> {
                    _showHail.postValue(false)
                    _hailDetails.postValue(RewardResult.Empty())
                }
            }
        }
    }

    /**
     * Does nothing unless the challenge is a Success; otherwise it posts the item's sku for
     * navigation.
     */
    fun onChallengeClicked() {
        val item = _challenge.value
        if (item is RewardResult.Success<*>) {
            val challengeItem = item.data as? ChallengeItem
            challengeItem?.let { _showChallengeDetails.postValue(challengeItem.sku) }
        }
    }

    fun onClickEmptyGiftCard() {
        _showRedeemTab.postValue(Unit)
    }

    /**
     * Stores the gift card whose order reference matches the clicked one. If the list is not a
     * Success or nothing matches, the session selection is set to null.
     */
    fun onClickGiftCard(uiGiftCard: UIGiftCard) {
        _giftCards.value
            .let { result ->
                when (result) {
                    is RewardResult.Success -> result.data
                    else -> null
                }
            }
            ?.firstOrNull { it.orderReferenceNumber == uiGiftCard.orderReferenceNumber }
            .let { selected ->
                giftCardSession.selectedGiftCard = selected
            }
    }

    fun onClickPriorityAssist() {
        _showPriorityAssist.postValue(Unit)
    }

    /**
     * Tracks a disclaimer event only when the disclaimer is a Success and has an analytics action,
     * but the URL is opened in every case.
     */
    fun onDisclaimerUrlClick(url: String) {
        _offersDisclaimer.value?.let { result ->
            when (result) {
                is RewardResult.Success -> result.data
                else -> null
            }?.let { iconRowItem ->
                iconRowItem.navigationAction?.analyticsAction?.let { analyticsAction ->
                    tracker.trackEvent(
                        RewardsEventName.rewardsDisclaimerClick(
                            event = analyticsAction,
                            origin = REWARDS_DASHBOARD
                        )
                    )
                }
            }
        }
        _openUrl.postValue(url)
    }

    fun onFeedbackTileClicked() {
        tracker.trackEvent(RewardsEventName.REWARDS_FEEDBACK)
        _showFeedback.postValue(Unit)
    }

    /**
     * Sections that are already loading are skipped so their running loads are not restarted;
     * feedback is not reloaded here.
     */
    fun onRefresh() {
        if (!isOffersLoading()) loadOffers(forceRefresh = true)
        if (!isGiftCardsLoading()) loadGiftCards(forceRefresh = true)
        if (!isPriorityAssistLoading()) loadPriorityAssist()
        if (!isChallengeLoading()) loadChallenge()
        if (!isHailLoading()) loadHail()
    }

    fun onStart() {
        reloadSections()
    }

    fun onViewAllChallengesClicked() {
        _showAllChallenges.postValue(Unit)
    }

    fun openShowAllGiftCards() {
        tracker.trackEvent(RewardsEventName.REWARD_SHOW_ALL_GIFT_CARD)
        _showAllGiftCards.postValue(Unit)
    }

    companion object {
        /**
         * Origin value sent with the disclaimer click analytics event.
         */
        private const val REWARDS_DASHBOARD = "rewards-dashboard"
    }
}
