/*
 * Backs the archived gift cards tab by collecting results from the archived-cards use case into
 * `uiState` and rebuilding the list items from that cached state. A restore starts when a card
 * click posts a prompt; `onRestoreContinue` or `onRestoreCancel` then records the choice. The
 * restore result is held in `_giftCardRestore` until the next list rebuild shows it as an alert at
 * the top of the list and clears it. A successful restore flags active gift cards for refresh and
 * fetches the archive again, so the alert appears with the updated list.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.archived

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
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.common.RewardsRefreshType
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.GetArchivedGiftCardsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.RestoreGiftCardUseCase
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.toUIModel
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.UiGiftCardListItem
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.state.R

internal class ArchivedGiftCardsViewModel(
    private val getArchivedGiftCardsUseCase: GetArchivedGiftCardsUseCase,
    private val restoreGiftCardUseCase: RestoreGiftCardUseCase,
    private val refreshHandler: RefreshHandler,
    private val tracker: CommonTracker,
    private val uiErrorCardMapper: UiErrorCardMapper,
) : ViewModel() {

    private val _archivedGiftCardsUiItems = MutableLiveData<List<UiGiftCardListItem>>()
    val archivedGiftCardsUiItems = _archivedGiftCardsUiItems.asLiveData()

    private val _giftCardRestore = MutableLiveData<RewardResult<*>?>()
    val giftCardRestore = _giftCardRestore.asLiveData()

    private val _showActiveGiftCards = SingleLiveEvent<Unit>()
    val showActiveGiftCards = _showActiveGiftCards.asLiveData()

    private val _showRestorePrompt = SingleLiveEvent<UIGiftCard>()
    val showRestorePrompt = _showRestorePrompt

    /**
     * Kept so that each new fetch cancels the previous collection, leaving only one flow writing
     * to `uiState` at a time.
     */
    private var getArchiveGiftCardsJob: Job? = null
    /**
     * Latest result from the archive use case, null until the first emission. Both `asGiftCard`
     * and `setUiState` read it.
     */
    internal var uiState: RewardResult<List<GiftCard>>? = null
    /**
     * Card last submitted for restore, used only to name analytics views in `trackUiItems`. It is
     * never cleared.
     */
    private var giftCardToRestore: GiftCard? = null

    /**
     * Fetches when there is no state yet or the last result was an error. Otherwise it rebuilds
     * from the cached state, which also uses up any pending restore alert.
     */
    fun onTabShown() {
        if (shouldRetrieveGiftCards()) {
            fetchGiftCards()
        } else {
            setUiState()
        }
    }

    fun onRefresh() {
        fetchGiftCards(forceRefresh = true)
    }

    fun onRestoreCancel(uiGiftCard: UIGiftCard) {
        asGiftCard(uiGiftCard)?.let { giftCard ->
            tracker.trackEvent(RewardsEventName.rewardsGiftCardRestoreCancelled(giftCard.supplier.code))
        }
    }

    /**
     * Restores only if the UI card still matches a card in the latest `Success` state. With no
     * match the call is silently ignored.
     */
    fun onRestoreContinue(uiGiftCard: UIGiftCard) {
        asGiftCard(uiGiftCard)?.let { giftCard ->
            tracker.trackEvent(RewardsEventName.rewardsGiftCardRestoreSubmitted(giftCard.supplier.code))
            restoreGiftCard(giftCard)
        }
    }

    /**
     * An error alert takes precedence over a success alert. If the current list holds neither,
     * nothing is tracked, and the name is null if no restore was ever started.
     */
    fun trackUiItems() {
        val uiItems = _archivedGiftCardsUiItems.value.orEmpty()
        val giftCardName = giftCardToRestore?.supplier?.code

        when {
            uiItems.any { it is UiGiftCardListItem.AlertError } -> {
                val viewName = RewardsViewName.rewardsGiftCardRestoreError(giftCardName)
                tracker.trackView(viewName)
            }
            uiItems.any { it is UiGiftCardListItem.AlertSuccess } -> {
                val viewName = RewardsViewName.rewardsGiftCardRestoreSuccess(giftCardName)
                tracker.trackView(viewName)
            }
        }
    }

    /**
     * The prompt is posted even when the card cannot be matched; only the tracking event depends
     * on a match.
     */
    internal fun onGiftCardClick(uiGiftCard: UIGiftCard) {
        asGiftCard(uiGiftCard)?.let { giftCard ->
            tracker.trackEvent(RewardsEventName.rewardsGiftCardRestoreSelected(giftCard.supplier.code))
        }
        _showRestorePrompt.postValue(uiGiftCard)
    }

    internal fun onViewActiveGiftCards() {
        _showActiveGiftCards.postValue(Unit)
    }

    /**
     * Matches on `orderReferenceNumber` and returns the first hit. The result is null when
     * `uiState` is not `Success` (null, loading, error or empty) or no card matches.
     */
    private fun asGiftCard(uiGiftCard: UIGiftCard) : GiftCard? {
        return (uiState as? RewardResult.Success)?.data?.firstOrNull {
            it.orderReferenceNumber == uiGiftCard.orderReferenceNumber
        }
    }

    /**
     * Placeholders are shown before the old job is cancelled and the new one launched. Each
     * emission overwrites `uiState` and rebuilds the whole list.
     */
    private fun fetchGiftCards(forceRefresh: Boolean = false) {
        setLoadingUiState()
        getArchiveGiftCardsJob?.cancel()
        getArchiveGiftCardsJob = viewModelScope.launch {
            getArchivedGiftCardsUseCase(forceRefresh).collect { result ->
                uiState = result
                setUiState()
            }
        }
    }

    private fun restoreGiftCard(giftCard: GiftCard) {
        viewModelScope.launch {
            // Set before `Loading` so the analytics name refers to this card when the alert is
            // tracked.
            giftCardToRestore = giftCard
            _giftCardRestore.value = RewardResult.Loading<Any>()
            val result = restoreGiftCardUseCase(giftCard)
            // The result stays pending until a later rebuild turns it into an alert.
            _giftCardRestore.value = result
            // On `Error` the list is rebuilt at once from cached state so the error alert appears.
            // On `Success` the loading placeholders ignore the pending result, and the first
            // emission of the new fetch shows the success alert.
            when (result) {
                is RewardResult.Error -> setUiState()
                is RewardResult.Success -> {
                    refreshHandler.setRefreshFlags(RewardsRefreshType.REWARDS_ACTIVE_GIFT_CARDS)
                    fetchGiftCards()
                }
                else -> {
                    // Do nothing.
                }
            }
        }
    }

    /**
     * The alert, if any, comes before the empty message.
     */
    private fun setEmptyUiState() {
        val uiItems = mutableListOf<UiGiftCardListItem>()

        generateRestoreAlertItem()?.let {
            uiItems.add(it)
        }

        uiItems.add(
            UiGiftCardListItem.EmptyGiftCards(
                title = R.string.empty_archive_egift_cards_title,
                description = R.string.empty_archive_egift_cards_description,
            )
        )

        _archivedGiftCardsUiItems.value = uiItems
    }

    /**
     * The alert, if any, comes before the card built by `uiErrorCardMapper` from the exception.
     */
    private fun setErrorUiState(exception: ApiException) {
        val uiItems = mutableListOf<UiGiftCardListItem>()

        generateRestoreAlertItem()?.let {
            uiItems.add(it)
        }

        val uiError = uiErrorCardMapper.fromApiException(exception)
        uiItems.add(UiGiftCardListItem.ErrorGiftCards(uiError))

        _archivedGiftCardsUiItems.value = uiItems
    }

    private fun setLoadingUiState() {
        // Four identical placeholders that never include or clear a restore alert.
        val loadingItems = List(4) { UiGiftCardListItem.LoadingGiftCard }
        _archivedGiftCardsUiItems.value = loadingItems
    }

    private fun setSuccessUiState(giftCards: List<GiftCard>) {
        val uiItems = mutableListOf<UiGiftCardListItem>()

        generateRestoreAlertItem()?.let {
            uiItems.add(it)
        }

        // Each card's click callback routes back to `onGiftCardClick`, so the prompt and tracking
        // go through this class.
        val giftCardItems = giftCards.map { giftCard ->
            UiGiftCardListItem.ArchivedGiftCard(
                giftCard = giftCard.toUIModel(),
                onGiftCardClick = { onGiftCardClick(it) },
            )
        }
        uiItems.addAll(giftCardItems)

        _archivedGiftCardsUiItems.value = uiItems
    }

    // region UI state helpers

    // Builds the one-shot restore alert and clears the pending restore result.
    private fun generateRestoreAlertItem(): UiGiftCardListItem? {
        // Only a `Success` or `Error` result produces an alert. `Loading` or null leaves the
        // stored value untouched.
        return if (getShowRestoreAlert()) {
            val result = _giftCardRestore.value
            // Cleared on read so the alert shows in exactly one rebuild. For example, after a
            // failed restore, the next `onTabShown` rebuild has no alert.
            _giftCardRestore.value = null

            when (result) {
                is RewardResult.Success<*> -> UiGiftCardListItem.AlertSuccess(
                    title = R.string.restore_success_alert_title,
                    description = R.string.restore_success_alert_description,
                    link = R.string.restore_success_alert_link,
                    onLinkClick = { onViewActiveGiftCards() },
                )
                is RewardResult.Error<*> -> UiGiftCardListItem.AlertError(
                    title = R.string.restore_error_alert_title,
                    description = R.string.restore_error_alert_description,
                )
                else -> null
            }
        } else {
            null
        }
    }

    private fun getShowRestoreAlert(): Boolean {
        return _giftCardRestore.value?.isSuccess == true || _giftCardRestore.value?.isError == true
    }

    private fun shouldRetrieveGiftCards(): Boolean {
        // Null gives true and `Error` gives true. `Success`, `Empty` or `Loading` give false, so a
        // tab shown mid-load does not start a second fetch.
        return uiState?.isError ?: true
    }

    // endregion

    internal fun setUiState() {
        // For null or `Loading` the current list is left as it is.
        when (val result = uiState) {
            is RewardResult.Success -> setSuccessUiState(result.data)
            is RewardResult.Error -> setErrorUiState(result.exception)
            is RewardResult.Empty -> setEmptyUiState()
            else -> Unit
        }
    }

}
