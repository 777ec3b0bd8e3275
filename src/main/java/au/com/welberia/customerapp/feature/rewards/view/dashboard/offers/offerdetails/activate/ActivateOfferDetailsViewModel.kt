/*
 * Drives the offer activation screen. On creation it builds the displayed offer from the parent
 * listener's offer and disclaimer, plus an activated flag kept in the saved state, and records a
 * screen view. Activation runs through checkStartReconsent, which either asks the consent
 * repository first or goes straight to activateOffer. Results flow out through LiveData streams
 * for loading, errors, no-retry errors, success, reconsent and links. The activated flag written
 * on success is read back in onViewCreated to rebuild the details and reset the result stream. The
 * remaining methods only record analytics or hand work to the parent listener.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferDetails
import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.domain.consent.ConsentRepository
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.ActivateOfferUseCase
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.activate.UiActivateOfferDetails
import au.com.welberia.customerapp.service.manager.CacheManagerClass
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.common.logging.logTag
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger

class ActivateOfferDetailsViewModel constructor(
    parentListener: Listener,
    private val savedState: SavedStateHandle,
    private val activateOfferUseCase: ActivateOfferUseCase,
    private val errorLogger: ErrorLogger,
    private val cacheManager: CacheManagerClass,
    private val consentRepository: ConsentRepository,
    private val getFeatureStatus: GetFeatureStatus,
    private val commonTracker: CommonTracker
) : BaseFlowChildViewModel<ActivateOfferDetailsViewModel.Listener>(
    parentListener
) {
    /**
     * Starts false and is never reassigned in this class.
     */
    override var showParentToolbar: Boolean = false
        private set
    /**
     * Set in fetchData and reused in the FAQ event name; it stays empty until then, or when the
     * offer has no screen name.
     */
    private var analyticsScreenName: String = ""

    private val _activateOfferDetails: MutableLiveData<UiActivateOfferDetails> = MutableLiveData()
    val activateOfferDetails = _activateOfferDetails.asLiveData()

    /**
     * Carries the activation state: Loading, an Error, or Empty after a reset. A successful
     * activation leaves it at Loading.
     */
    private val _activateOffer: MutableLiveData<RewardResult<*>> = MutableLiveData()
    val activateOffer = _activateOffer.asLiveData()

    /**
     * Separate stream for NoRetryApiException errors from activateOffer; the reconsent check never
     * writes here.
     */
    private val _activateOfferNoRetryError: MutableLiveData<ApiException.NoRetryApiException> =
        MutableLiveData()
    val activateOfferNoRetryError = _activateOfferNoRetryError.asLiveData()

    private val _showActivationSuccess: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showActivationSuccess = _showActivationSuccess.asLiveData()

    private val _startReconsentFlow: SingleLiveEvent<Unit> = SingleLiveEvent()
    val startReconsentFlow = _startReconsentFlow.asLiveData()

    private val _openGetQuoteUrl: SingleLiveEvent<String> = SingleLiveEvent()
    val openGetQuoteUrl = _openGetQuoteUrl.asLiveData()

    private val _navigateToPolicies: SingleLiveEvent<Unit> = SingleLiveEvent()
    val navigateToPolicies = _navigateToPolicies.asLiveData()

    /**
     * Runs fetchData at construction, so the parent listener must already hold the offer details
     * and a disclaimer.
     */
    init {
        fetchData()
    }

    /**
     * With analyticsScreenName "gym" the tracked path is "/rewards/offer-details-gym", and a null
     * name gives "/rewards/offer-details-". onRetry calls this again, which rebuilds the model and
     * tracks the view a second time.
     */
    private fun fetchData() {
        val offerDetails = parentListener.offerDetails
        val disclaimer = parentListener.disclaimer
        _activateOfferDetails.value =
            UiActivateOfferDetails.create(
                offerDetails,
                isOfferActivated(),
                disclaimer
            )

        analyticsScreenName = offerDetails.analyticsScreenName ?: ""
        commonTracker.trackView(
            ViewName("/rewards/offer-details-$analyticsScreenName")
        )
    }

    private fun getReconsentFeatureStatus() =
        getFeatureStatus.getFeatureStatus().isRewardsReconsentEnabled

    /**
     * A missing key counts as not activated. The value lives in the SavedStateHandle, so it
     * survives state restoration.
     */
    private fun isOfferActivated() = savedState.get<Boolean>(KEY_IS_OFFER_ACTIVATED) ?: false

    /**
     * Builds the same model as fetchData but records no screen view.
     */
    private fun refreshActivateOfferState() {
        _activateOfferDetails.value = UiActivateOfferDetails.create(
            parentListener.offerDetails,
            isOfferActivated(),
            parentListener.disclaimer
        )
    }

    /**
     * Called directly or from checkStartReconsent after the consent check. It emits Loading before
     * calling the use case with the offer id.
     */
    fun activateOffer() {
        viewModelScope.launch {
            commonTracker.trackEvent(EventName("rewards-offer-details-earn-campaign-activate"))
            _activateOffer.value = RewardResult.Loading<Any>()
            when (val result = activateOfferUseCase(parentListener.offerDetails.id)) {
                is RewardResult.Success -> {
                    // The flag is written before the success event, so onViewCreated later sees
                    // the offer as activated. _activateOffer is left at Loading on this path.
                    savedState[KEY_IS_OFFER_ACTIVATED] = true
                    _showActivationSuccess.postValue(Unit)
                }
                is RewardResult.Error -> {
                    // Every error goes to the main stream, and a NoRetryApiException also goes to
                    // its own stream. Loading or Empty results from the use case are ignored.
                    _activateOffer.value = result
                    when (val exception = result.exception) {
                        is ApiException.NoRetryApiException -> {
                            _activateOfferNoRetryError.value = exception
                        }
                        else -> {}
                    }
                    // Logs the offer id together with the exception for every error type.
                    errorLogger.log(
                        this@ActivateOfferDetailsViewModel.logTag(),
                        "Error activating offer with id: ${parentListener.offerDetails.id}",
                        result.exception
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Only an explicit false from the reconsent feature flag skips the consent check and activates
     * at once.
     */
    fun checkStartReconsent() {
        if (getReconsentFeatureStatus() == false) {
            activateOffer()
        } else {
            // Loading is emitted before the coroutine starts, so the UI reacts before the
            // repository answers.
            _activateOffer.value = RewardResult.Loading<Any>()
            viewModelScope.launch {
                when (val result = consentRepository.shouldReconsent()) {
                    is RewardResult.Success -> {
                        // True starts the reconsent flow and leaves the result at Loading. False
                        // activates, which emits Loading again.
                        if (result.data) {
                            _startReconsentFlow.postValue(Unit)
                        } else {
                            activateOffer()
                        }
                    }
                    is RewardResult.Error -> {
                        // The exception is wrapped in a new Error. Unlike activateOffer, this path
                        // does not log or fill the no-retry stream.
                        _activateOffer.value = RewardResult.Error<Any>(result.exception)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The suffix match is case-sensitive: id "A1-POLICIES" goes to policies, while "A1-policies"
     * takes the quote path.
     */
    fun onActivatedCtaClicked() {
        // Offers whose id ends in "-POLICIES" lead to the policies screen instead of a quote
        if (parentListener.offerDetails.id.endsWith("-POLICIES")) {
            commonTracker.trackEvent(RewardsEventName.REWARD_OFFER_DETAILS_CLICK_VIEW_POLICIES)
            _navigateToPolicies.postValue(Unit)
        } else {
            commonTracker.trackEvent(RewardsEventName.REWARD_OFFER_DETAIL_CLICK_GET_QUOTE)
            // The quote event is tracked even when no URL is posted. That happens when the links
            // cache, the getQuote link or its URL for the current feature status is null.
            cacheManager.links?.let { links ->
                links.getLink(LinkName.getQuote)
                    ?.getUrl(getFeatureStatus.getFeatureStatus())?.let { url ->
                        _openGetQuoteUrl.postValue(url)
                    }
            }
        }
    }

    /**
     * Uses the screen name captured by the most recent fetchData.
     */
    fun onClickFaqItem(uiContent: UIContent) {
        commonTracker.trackEvent(EventName("rewards-offer-details-faq-$analyticsScreenName"))
        parentListener.showFaq(uiContent)
    }

    /**
     * Only records analytics, and only when the disclaimer has both a navigation action and an
     * analytics action. No link is opened here.
     */
    fun onDisclaimerUrlClick() {
        parentListener.disclaimer.navigationAction?.analyticsAction?.let {
            commonTracker.trackEvent(
                RewardsEventName.rewardsDisclaimerClick(it, "offer-details")
            )
        }
    }

    /**
     * Tracks the action's analytics name as an event when present and does nothing else.
     */
    fun onNavigationActionSelected(aemAction: AemAction) {
        aemAction.analyticsAction?.let {
            commonTracker.trackEvent(EventName(it))
        }
    }

    fun onRetry() {
        fetchData()
    }

    /**
     * After an activation, rebuilds the details with the activated flag and resets the result
     * stream from the Loading that success left behind.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        if (isOfferActivated()) {
            refreshActivateOfferState()
            resetOfferActivation()
        }
    }

    /**
     * Replaces any Loading or Error value in the result stream with Empty.
     */
    fun resetOfferActivation() {
        _activateOffer.value = RewardResult.Empty<Any>()
    }

    /**
     * Implemented by the parent flow. offerDetails and disclaimer are read again on every model
     * build rather than cached here.
     */
    interface Listener : FlowParentListener {
        val offerDetails: OfferDetails
        fun showFaq(uiContent: UIContent)
        val disclaimer: IconRowItem
    }

    companion object {
        /**
         * Key of the activated flag in the SavedStateHandle.
         */
        const val KEY_IS_OFFER_ACTIVATED = "is_offer_activated"
    }
}
