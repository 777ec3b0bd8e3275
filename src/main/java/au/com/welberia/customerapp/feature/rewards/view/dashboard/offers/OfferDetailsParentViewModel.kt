/*
 * Loads one offer's details and the offers disclaimer side by side, then tells the screen which
 * offer layout to show, or reports an error. getOfferDetails reads the offer id from saved state,
 * marks the state as loading, and starts two child coroutines that each collect a use case flow
 * into a cached result. Both feed a single merge step, which publishes only once both results
 * exist. On success it fills offerDetails and disclaimer, which are exposed through the listener
 * interfaces, before firing showOfferDetails. On failure it publishes an error and tracks some
 * error kinds.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOfferDetailsUseCase
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOffersDisclaimerUseCase
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferType
import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.ActivateOfferDetailsViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.success.ActivateOfferSuccessViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge.ChallengeOfferDetailsViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic.GenericOfferDetailsViewModel
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OfferDetailsParentViewModel(
    private val savedState: SavedStateHandle,
    private val getOfferDetailsUseCase: GetOfferDetailsUseCase,
    private val getOffersDisclaimerUseCase: GetOffersDisclaimerUseCase,
    private val commonTracker: CommonTracker
) : BaseFlowParentViewModel(),
    GenericOfferDetailsViewModel.Listener,
    ActivateOfferDetailsViewModel.Listener,
    ActivateOfferSuccessViewModel.Listener,
    ChallengeOfferDetailsViewModel.Listener {

    /**
     * Carries only the load status; the loaded data itself lives in offerDetails and disclaimer.
     */
    private val _offerDetailsState = MutableLiveData<RewardResult<Unit>>()
    val offerDetailsState: LiveData<RewardResult<Unit>> = _offerDetailsState.asLiveData()

    private val _showOfferDetails = SingleLiveEvent<OfferType>()
    val showOfferDetails: LiveData<OfferType> = _showOfferDetails.asLiveData()

    private val _showFaq = SingleLiveEvent<UIContent>()
    val showFaq: LiveData<UIContent> = _showFaq.asLiveData()

    private val _closeScreen = SingleLiveEvent<String>()
    val closeScreen: LiveData<String> = _closeScreen.asLiveData()

    private var offerDetailsJob: Job? = null
    /**
     * Kept across retries so that a half which already succeeded is not fetched again.
     */
    private var offerDetailsResult: RewardResult<OfferDetails>? = null
    private var disclaimerResult: RewardResult<IconRowItem>? = null

    /**
     * Assigned only by a successful merge, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var offerDetails: OfferDetails

    override lateinit var disclaimer: IconRowItem

    /**
     * Renaming the JVM method avoids a signature clash with the generated getter of the
     * offerDetails property.
     */
    @JvmName("loadOfferDetails")
    fun getOfferDetails() {
        val offerId = getOfferId()
        // With a missing or empty id, nothing is loaded and the screen is asked to close with an
        // explanatory message.
        if (offerId.isNullOrEmpty()) {
            _closeScreen.postValue(ERROR_MESSAGE_OFFER_ID_NOT_PROVIDED)
            return
        }
        // Once a load has succeeded, repeat calls do nothing.
        if (_offerDetailsState.value?.isSuccess == true) {
            return
        }
        _offerDetailsState.value = RewardResult.Loading()
        viewModelScope.launch {
            // Cancelling the earlier job stops its collectors from writing into the cached results
            // alongside the new ones.
            offerDetailsJob?.cancel()
            offerDetailsJob = viewModelScope.launch {
                // Fetch Offer details
                launch {
                    // Only a cached Success skips the fetch; a cached Loading or Error result is
                    // requested again.
                    if (offerDetailsResult?.isSuccess != true) {
                        getOfferDetailsUseCase(offerId).collect { result ->
                            offerDetailsResult = result
                            setOfferDetailsAndDisclaimerResult(offerDetailsResult, disclaimerResult)
                        }
                    }
                }
                // Fetch disclaimer
                launch {
                    if (disclaimerResult?.isSuccess != true) {
                        getOffersDisclaimerUseCase().collect { result ->
                            disclaimerResult = result
                            setOfferDetailsAndDisclaimerResult(offerDetailsResult, disclaimerResult)
                        }
                    }
                }
            }
        }
    }

    private fun getOfferId(): String? {
        return savedState.get<String>("offer_id")
    }

    private fun setOfferDetailsAndDisclaimerResult(
        offerDetailsResult: RewardResult<OfferDetails>?,
        disclaimerResult: RewardResult<IconRowItem>?
    ) {
        // Nothing is published until both flows have emitted at least once, so one finished half
        // waits for the other.
        if (offerDetailsResult != null && disclaimerResult != null) {
            if (disclaimerResult is RewardResult.Success && offerDetailsResult is RewardResult.Success) {
                offerDetails = offerDetailsResult.data
                disclaimer = disclaimerResult.data
                // Set before the event is posted, so observers of showOfferDetails can read
                // offerDetails and disclaimer.
                _offerDetailsState.value = RewardResult.Success(Unit)
                _showOfferDetails.postValue(offerDetailsResult.data.offerType)
            } else {
                // A disclaimer error wins over an offer error, and UnknownApiException is used
                // when neither result carries an error.
                val error =
                    disclaimerResult.errorOrNull ?: offerDetailsResult.errorOrNull
                        ?: ApiException.UnknownApiException()
                _offerDetailsState.value = RewardResult.Error(error)
                trackError(error)
            }
        }
    }

    /**
     * Network and unknown errors share one tracked view, timeouts get their own, and every other
     * ApiException is not tracked.
     */
    private fun trackError(exception: ApiException) {
        when (exception) {
            is ApiException.NetworkException, is ApiException.UnknownApiException -> {
                commonTracker.trackView(RewardsViewName.REWARD_OFFER_DETAILS_SERVICE_FAILURE)
            }

            is ApiException.TimeoutException -> {
                commonTracker.trackView(RewardsViewName.REWARD_OFFER_DETAILS_TIME_OUT)
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Reruns the same guards, so only the half without a cached Success is fetched again.
     */
    fun onRetry() {
        getOfferDetails()
    }

    override fun showFaq(uiContent: UIContent) {
        _showFaq.postValue(uiContent)
    }

    companion object {
        const val OFFER_DETAILS = "offer-details"
        /**
         * Sent through closeScreen when the saved state has no usable offer id.
         */
        private const val ERROR_MESSAGE_OFFER_ID_NOT_PROVIDED = "OfferId using [KEY_OFFER_ID = \"offer_id\"] was not provided in bundle to start OfferDetails screen."
    }
}
