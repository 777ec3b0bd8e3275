/*
 * Runs the active gift cards list. A use case flow of RewardResult values is collected into
 * uiState, and setUiState turns that state into UiGiftCardListItem rows published through
 * LiveData. onTabShown either fetches again or redraws from the stored uiState: it fetches when
 * RefreshHandler holds a refresh flag, when nothing has loaded yet, or when the last result was an
 * error. An archive success alert row is put first whenever GiftCardSession.showArchiveSuccess is
 * set. Navigation goes out through one-shot SingleLiveEvent fields, and a tapped card is stored in
 * GiftCardSession.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard
import au.com.welberia.customerapp.core.ui.rewards.error.UiErrorCardMapper
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.common.RewardsRefreshType
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.GetActiveGiftCardsUseCase
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.toUIModel
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardSession
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.UiGiftCardListItem
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.state.R

class ActiveGiftCardsViewModel(
    private val getActiveGiftCardsUseCase: GetActiveGiftCardsUseCase,
    private val giftCardSession: GiftCardSession,
    private val refreshHandler: RefreshHandler,
    private val tracker: CommonTracker,
    private val uiErrorCardMapper: UiErrorCardMapper,
) : ViewModel() {

    private val _activeGiftCardsUiItems = MutableLiveData<List<UiGiftCardListItem>>()
    val activeGiftCardsUiItems: LiveData<List<UiGiftCardListItem>> = _activeGiftCardsUiItems.asLiveData()

    private val _showArchivedGiftCards = SingleLiveEvent<Unit>()
    val showArchivedGiftCards: LiveData<Unit> = _showArchivedGiftCards.asLiveData()

    private val _showRedeemTab = SingleLiveEvent<Unit>()
    val showRedeemTab: LiveData<Unit> = _showRedeemTab.asLiveData()

    private val _showGiftCardPending = SingleLiveEvent<Unit>()
    val showGiftCardPending: LiveData<Unit> = _showGiftCardPending.asLiveData()

    private val _showGiftCardDetails = SingleLiveEvent<Unit>()
    val showGiftCardDetails: LiveData<Unit> = _showGiftCardDetails.asLiveData()

    /**
     * Null means no fetch has started yet, which shouldRetrieveGiftCards treats as a reason to
     * fetch. It becomes Loading when a fetch starts and is then replaced by each result the flow
     * emits.
     */
    internal var uiState: RewardResult<List<GiftCard>>? = null

    /**
     * Held so that a new fetch can cancel the previous collection; otherwise two flows could write
     * to uiState in turn.
     */
    private var getActiveGiftCardsJob: Job? = null

    /**
     * Redraws only while an AlertSuccess row is on screen. Whether the alert comes back depends on
     * giftCardSession.showArchiveSuccess at that moment.
     */
    private fun clearAlert() {
        if (isSuccessAlertShowing()) {
            setUiState()
        }
    }

    private fun fetchGiftCards(forceRefresh: Boolean = false) {
        // The four skeleton rows appear at once. Because uiState is then Loading, setUiState falls
        // to its else branch and leaves these rows in place until a result arrives.
        setLoadingUiState()
        uiState = RewardResult.Loading()
        getActiveGiftCardsJob?.cancel()
        getActiveGiftCardsJob = viewModelScope.launch {
            // Each emission replaces uiState and rebuilds the whole list, so a flow that emits
            // three results redraws three times.
            getActiveGiftCardsUseCase(forceRefresh).collect { giftCardsResult ->
                uiState = giftCardsResult
                setUiState()
            }
        }
    }

    private fun generateArchiveAlertItem(): UiGiftCardListItem? = if (giftCardSession.showArchiveSuccess) {
        UiGiftCardListItem.AlertSuccess(
            R.string.archive_success_title,
            R.string.archive_success_description,
            R.string.archive_success_cta,
        ) {
            onViewArchivedGiftCards()
        }
    } else {
        null
    }

    /**
     * Returns false when no list has been published yet.
     */
    private fun isSuccessAlertShowing() = _activeGiftCardsUiItems.value?.any { it is UiGiftCardListItem.AlertSuccess } ?: false

    internal fun onBrowseGiftCards() {
        _showRedeemTab.postValue(Unit)
    }

    internal fun onGiftCardClick(uiGiftCard: UIGiftCard) {
        clearAlert()

        // Matches the domain card by orderReferenceNumber and takes the first match. If uiState is
        // not Success, or no card matches, selectedGiftCard is set to null.
        giftCardSession.selectedGiftCard = (uiState as? RewardResult.Success)?.data?.firstOrNull {
            it.orderReferenceNumber == uiGiftCard.orderReferenceNumber
        }

        // The route depends only on the UI model's pending flag, whether or not a domain card was
        // found above.
        if (uiGiftCard.isPending) {
            _showGiftCardPending.postValue(Unit)
        } else {
            _showGiftCardDetails.postValue(Unit)
        }
    }

    internal fun onViewArchivedGiftCards() {
        _showArchivedGiftCards.postValue(Unit)
    }

    private fun setEmptyUiState() {
        val uiList = mutableListOf<UiGiftCardListItem>()

        // Add alert item if it should be shown
        generateArchiveAlertItem()?.let { uiList.add(it) }

        uiList.add(
            UiGiftCardListItem.EmptyGiftCards(
                R.string.empty_active_egift_cards_title,
                R.string.empty_active_egift_cards_description,
            ),
        )
        uiList.add(UiGiftCardListItem.Space(R.dimen.size_8x))
        uiList.add(
            UiGiftCardListItem.HeroButton(R.string.empty_active_egift_cards_button_title) { onBrowseGiftCards() },
        )
        // LiveData.value must be set on the main thread. The flow collection runs in
        // viewModelScope, whose dispatcher is the main one.
        _activeGiftCardsUiItems.value = uiList
    }

    private fun setErrorUiState(exception: ApiException) {
        val uiList = mutableListOf<UiGiftCardListItem>()

        // Add alert item if it should be shown
        generateArchiveAlertItem()?.let { uiList.add(it) }

        // Any alert row comes before the error card, the same ordering the empty and success lists
        // use.
        uiList.add(UiGiftCardListItem.ErrorGiftCards(uiErrorCardMapper.fromApiException(exception)))
        _activeGiftCardsUiItems.value = uiList
    }

    private fun setLoadingUiState() {
        val list = mutableListOf<UiGiftCardListItem>()
        repeat(4) {
            list.add(UiGiftCardListItem.LoadingGiftCard)
        }
        _activeGiftCardsUiItems.value = list
    }

    private fun setSuccessUiState(giftCards: List<GiftCard>) {
        val activeGiftCards = giftCards.map { UiGiftCardListItem.ActiveGiftCard(it.toUIModel()) { onGiftCardClick(it) } }

        val uiList = mutableListOf<UiGiftCardListItem>()

        // Add alert item if it should be shown
        generateArchiveAlertItem()?.let { uiList.add(it) }

        // Add the rest of the items
        uiList.addAll(activeGiftCards)

        _activeGiftCardsUiItems.value = uiList
    }

    internal fun setUiState() {
        // The local copy of the var is what lets the compiler smart-cast it. Loading and null both
        // reach else and leave the current list untouched.
        when (val uiState = uiState) {
            is RewardResult.Success -> setSuccessUiState(uiState.data)
            is RewardResult.Error -> setErrorUiState(uiState.exception)
            is RewardResult.Empty -> setEmptyUiState()
            else -> Unit
        }
    }

    /**
     * popRefreshFlag comes first in the chain, so it is called on every check, whatever uiState
     * holds.
     */
    private fun shouldRetrieveGiftCards() =
        refreshHandler.popRefreshFlag(RewardsRefreshType.REWARDS_ACTIVE_GIFT_CARDS) || uiState == null || uiState?.isError == true

    fun onBackPressed() {
        // If the user leaves while a fetch is still loading, the refresh flag is set so that a
        // later shouldRetrieveGiftCards check can see it.
        if (uiState?.showLoading == true) {
            refreshHandler.setRefreshFlags(RewardsRefreshType.REWARDS_ACTIVE_GIFT_CARDS)
        }
    }

    fun onRefresh() {
        // Passes forceRefresh = true to the use case. In all other cases the fetch uses the
        // default of false.
        fetchGiftCards(forceRefresh = true)
    }

    fun onTabShown() {
        if (shouldRetrieveGiftCards()) {
            fetchGiftCards()
        } else {
            // Redrawing from the stored state rebuilds the alert row from the current session flag
            // without calling the use case.
            setUiState()
        }
    }

    fun trackUiItems() {
        // The alert view is tracked only when an AlertSuccess row is in the published list; the
        // supplier code is null when no card has been selected.
        val uiItems = _activeGiftCardsUiItems.value ?: emptyList()
        if (uiItems.any { it is UiGiftCardListItem.AlertSuccess }) {
            tracker.trackView(
                RewardsViewName.rewardsArchiveSuccessAlert(
                    giftCardSession.selectedGiftCard?.supplier?.code,
                ),
            )
        }
    }
}
