/*
 * Loads a rewards offer list and its disclaimer together and exposes the combined state to the
 * screen through LiveData. Each load first shows loading placeholders, cancels any earlier load,
 * then collects two use-case flows in sibling coroutines, merging their latest values on every
 * emission. The merge yields offer rows ending in a clickable disclaimer, an empty state, or an
 * error card, and disclaimer link taps are tracked and forwarded as URL events.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOffersDisclaimerUseCase
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOffersUseCase
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.core.ui.rewards.error.UiErrorCard
import au.com.welberia.customerapp.core.ui.rewards.error.UiErrorCardMapper
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter.UiOfferListItem
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OfferListViewModel(
    internal val getOffersUseCase: GetOffersUseCase,
    internal val getOffersDisclaimerUseCase: GetOffersDisclaimerUseCase,
    private val uiErrorCardMapper: UiErrorCardMapper,
    private val tracker: CommonTracker,
) : ViewModel() {

    // A single job launches one child coroutine for the offer list and one for the disclaimer, and gathers the
    // result of each of them into a nullable `RewardResult<T>` var, that will be used to set `UiOfferListItem` objects.
    // All getOffersList calls will create a new job, so we need to maintain a reference to the last invoked job
    // to cancel it before launching another one.
    private var getOffersAndDisclaimerJob: Job? = null

    /**
     * Carries the loading placeholders, the mapped list, Empty or Error, and is the screen's main
     * state.
     */
    private val _offers = MutableLiveData<RewardResult<List<UiOfferListItem>>>()
    val offers = _offers.asLiveData()

    private val _offersDisclaimer = MutableLiveData<IconRowItem>()
    val offersDisclaimer = _offersDisclaimer.asLiveData()

    private val _uiErrorCard = MutableLiveData<UiErrorCard>()
    val uiErrorCard = _uiErrorCard.asLiveData()

    private val _openUrl = SingleLiveEvent<String>()
    val openUrl = _openUrl.asLiveData()

    private fun getOffersList(forceRefresh: Boolean = false) {
        handleLoadingState()
        // The cancel and relaunch run inside a coroutine on viewModelScope, which uses the main
        // dispatcher, so the result setters below may assign LiveData values directly.
        viewModelScope.launch {
            getOffersAndDisclaimerJob?.cancel()
            getOffersAndDisclaimerJob = viewModelScope.launch {
                // Each var keeps the latest emission of its flow, so whichever child emits later
                // sees both values; offers arriving first publish nothing until the disclaimer has
                // also arrived.
                var offersResult: RewardResult<List<OfferListItem>>? = null
                var disclaimerResult: RewardResult<IconRowItem>? = null
                launch {
                    getOffersUseCase.invoke(forceRefresh).collect {
                        offersResult = it
                        setOffersAndDisclaimerResult(offersResult, disclaimerResult)
                    }
                }
                launch {
                    getOffersDisclaimerUseCase.invoke().collect {
                        disclaimerResult = it
                        setOffersAndDisclaimerResult(offersResult, disclaimerResult)
                    }
                }
            }
        }
    }

    /**
     * Nothing is published until both results are non-null, and a pairing that matches no branch
     * leaves the LiveData values unchanged, so the loading placeholders stay shown.
     */
    private fun setOffersAndDisclaimerResult(offersResult: RewardResult<List<OfferListItem>>?, disclaimerResult: RewardResult<IconRowItem>?) {
        if (offersResult != null && disclaimerResult != null) {
            when {
                offersResult is RewardResult.Success && disclaimerResult is RewardResult.Success -> {
                    handleSuccessState(offersResult.data, disclaimerResult.data)
                }
                // Any error wins over success or empty; the disclaimer's error is tried first,
                // then the offers' error, with UnknownApiException as the fallback.
                offersResult is RewardResult.Error || disclaimerResult is RewardResult.Error -> {
                    handleErrorState(disclaimerResult.errorOrNull ?: offersResult.errorOrNull ?: ApiException.UnknownApiException())
                }
                // With no offers the disclaimer goes to its own LiveData, whereas in the success
                // case it is carried as the last row of the list.
                offersResult is RewardResult.Empty && disclaimerResult is RewardResult.Success -> {
                    handleEmptyState(disclaimerResult.data)
                }
            }
        }
    }

    private fun handleEmptyState(disclaimer: IconRowItem) {
        _offersDisclaimer.value = disclaimer
        _offers.value = RewardResult.Empty()
    }

    /**
     * The error card is set before the Error result, so an observer reacting to the error state
     * can already read the card.
     */
    private fun handleErrorState(exception: ApiException) {
        _uiErrorCard.value = uiErrorCardMapper.fromApiException(exception)
        _offers.value = RewardResult.Error(exception)
    }

    private fun handleLoadingState() {
        // Two Loading rows wrapped in Success let the list render placeholder rows rather than a
        // separate loading state.
        _offers.value = RewardResult.Success(listOf(UiOfferListItem.Loading, UiOfferListItem.Loading))
    }

    private fun handleSuccessState(offers: List<OfferListItem>, disclaimer: IconRowItem) {
        val offerItems = mutableListOf<UiOfferListItem>()

        // map offers from domain model to ui model
        offerItems.addAll(offers.map { UiOfferListItem.Offer(it) })

        // The disclaimer always follows every offer, and its tap handler passes along the
        // disclaimer's analytics action.
        offerItems.add(
            UiOfferListItem.Disclaimer(disclaimer) { url ->
                onDisclaimerUrlClick(url, disclaimer.navigationAction?.analyticsAction)
            }
        )

        _offers.value = RewardResult.Success(offerItems)
    }

    /**
     * The click is tracked only when an analytics action exists; the URL is emitted either way.
     */
    fun onDisclaimerUrlClick(url: String, analyticsAction: String?) {
        analyticsAction?.let {
            tracker.trackEvent(
                RewardsEventName.rewardsDisclaimerClick(
                    it,
                    OFFER_LIST
                )
            )
        }

        // postValue hands the URL over asynchronously, so it reaches observers on the main thread
        // even if this is called from elsewhere.
        _openUrl.postValue(url)
    }

    fun onInitialise(savedInstanceState: Bundle?) {
        // A non-null bundle means the screen is being restored, so it doesn't track the view a
        // second time, and reloads only when this view model holds no offers yet.
        if (savedInstanceState == null || _offers.value == null) getOffersList()
        if (savedInstanceState == null) {
            tracker.trackView(RewardsViewName.REWARDS_OFFER_LIST_VIEW_ALL)
        }
    }

    /**
     * Passes forceRefresh as true to the offers use case; the disclaimer use case takes no such
     * flag.
     */
    fun onRefresh() {
        getOffersList(true)
    }

    companion object {
        /**
         * Identifies this screen in the disclaimer click event.
         */
        private const val OFFER_LIST = "offer-list"
    }
}
