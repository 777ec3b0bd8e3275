/*
 * Drives the hail alerts management screen inside a rewards flow: it loads the hail feature, its
 * display details and, for subscribed users, the subscription and mobile number, then publishes
 * either subscribed or unsubscribed UI data. Each loaded value is cached on the parent listener,
 * and each step reuses a cached value before calling its use case, so a reload only fetches what
 * is still null. Loading starts in getManageHailAlertsData, gated by the listener's refreshData
 * flag or a forced refresh, and runs in order: feature, then details, then the subscription
 * branch. A failure at any step becomes an Error in uiStateLiveData, which onRetry inspects later,
 * while one-shot events ask the view to open the onboarding, unsubscribe or address-change
 * screens.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.feature.Feature
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailFeatureSubscription
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.ManageHailAlertsDetails
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.GetMobileNumberUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailFeatureSubscriptionUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailFeatureUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.ManageHailAlertsDetailsUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Loaded data is kept on the parent listener rather than here, so it is shared with anything else
 * that holds that listener; this class keeps only the LiveData outputs.
 */
class ManageHailAlertsViewModel(
    parentListener: Listener,
    private val hailFeatureUseCase: HailFeatureUseCase,
    private val manageHailAlertsDetailsUseCase: ManageHailAlertsDetailsUseCase,
    private val getMobileNumberUseCase: GetMobileNumberUseCase,
    private val hailFeatureSubscriptionUseCase: HailFeatureSubscriptionUseCase,
    private val commonTracker: CommonTracker
) : BaseFlowChildViewModel<ManageHailAlertsViewModel.Listener>(parentListener) {

    override val showParentToolbar: Boolean = true

    /**
     * Set to Loading when a load starts, to Error with the exception of whichever step failed, and
     * to Success(Unit) only after subscribed or unsubscribed UI data has been published; onRetry
     * reads its current value.
     */
    private val _uiStateLiveData = MutableLiveData<RewardResult<*>>()
    val uiStateLiveData: LiveData<RewardResult<*>> = _uiStateLiveData.asLiveData()

    private val _updateAddressStateLiveData = MutableLiveData<RewardResult<*>>()
    val updateAddressStateLiveData: LiveData<RewardResult<*>> =
        _updateAddressStateLiveData.asLiveData()

    private val _updateAddressConfirmationMessage = SingleLiveEvent<String>()
    val updateAddressConfirmationMessage = _updateAddressConfirmationMessage.asLiveData()

    /**
     * Only one of this and the unsubscribed data is written per load, matching the feature's
     * subscriptionStatus.
     */
    private val _subscribedStateLiveData = MutableLiveData<SubscribedManageHailAlertsUiData>()
    val subscribedStateLiveData: LiveData<SubscribedManageHailAlertsUiData> =
        _subscribedStateLiveData.asLiveData()

    private val _unsubscribedStateLiveData = MutableLiveData<UnsubscribedManageHailAlertsUiData>()
    val unsubscribedStateLiveData: LiveData<UnsubscribedManageHailAlertsUiData> =
        _unsubscribedStateLiveData.asLiveData()

    /**
     * These one-shot events are posted with postValue and carry no data; they only signal the view
     * to navigate.
     */
    private val _showHailOnboardingLiveData = SingleLiveEvent<Unit>()
    val showHailOnboardingLiveData: LiveData<Unit> = _showHailOnboardingLiveData.asLiveData()

    private val _showHailUnsubscribeLiveData = SingleLiveEvent<Unit>()
    val showHailUnsubscribeLiveData: LiveData<Unit> = _showHailUnsubscribeLiveData.asLiveData()

    private val _showHailAddressChangesLiveData = SingleLiveEvent<Unit>()
    val showHailAddressChangesLiveData: LiveData<Unit> =
        _showHailAddressChangesLiveData.asLiveData()

    /**
     * Each nullable property acts as a cache for this flow, where null means not loaded yet, and
     * the view model writes each one after a successful fetch.
     */
    interface Listener : FlowParentListener {
        // Passed unchanged as the only argument to hailFeatureUseCase.execute, and only when no
        // feature is cached.
        var refreshSubscription: Boolean
        var hailAlertsFeature: Feature?
        var refreshData: Boolean
        // Once set, fetchManageHailDetails and onHailAlertsSubscribeCancelled reuse these details
        // without calling their use case again.
        var manageHailAlertsDetails: ManageHailAlertsDetails?
        var hailFeatureSubscription: HailFeatureSubscription?
        var mobileNumber: String?
        var didUnsubscribe: Boolean
        fun onHailAlertsSubscribeSuccess()
        fun onHailAlertsUnsubscribeSuccess()
    }

    /**
     * Re-renders the unsubscribed state from the cached details, with no fetch; if the details
     * were never loaded, the call does nothing and returns null.
     */
    fun onHailAlertsSubscribeCancelled() =
        parentListener.manageHailAlertsDetails?.let { manageHailAlertsDetails ->
            handleUnsubscribedState(manageHailAlertsDetails)
        }

    /**
     * The reload runs only if refreshData is true after the parent callback, because forceRefresh
     * stays false here.
     */
    fun onHailAlertsSubscribeSuccess() {
        parentListener.onHailAlertsSubscribeSuccess()
        getManageHailAlertsData()
    }

    fun onHailAlertsUnsubscribeSuccess() {
        parentListener.onHailAlertsUnsubscribeSuccess()
        getManageHailAlertsData()
    }

    /**
     * With refreshData false and forceRefresh false the call does nothing, so the current UI state
     * stays as it is.
     */
    fun getManageHailAlertsData(forceRefresh: Boolean = false) {
        if ((parentListener.refreshData) || forceRefresh) {
            // Cleared before the coroutine starts, so repeated calls without a forced refresh do
            // not start a second load.
            parentListener.refreshData = false
            _uiStateLiveData.value = RewardResult.Loading<String>()
            viewModelScope.launch {
                // A non-null cached feature goes straight to the details step; the use case runs
                // only when the feature is null, because fetchManageHailDetails returns Unit,
                // which the elvis operator treats as non-null.
                parentListener.hailAlertsFeature?.let { hailAlertsFeature ->
                    fetchManageHailDetails(hailAlertsFeature)
                } ?: hailFeatureUseCase.execute(parentListener.refreshSubscription)
                    .let { hailFeatureUseCaseResult ->
                        when (hailFeatureUseCaseResult) {
                            is RewardResult.Success -> {
                                // Stored so later reloads and onSubscribeToggleTapped read this
                                // feature without fetching it again.
                                parentListener.hailAlertsFeature = hailFeatureUseCaseResult.data
                                fetchManageHailDetails(hailFeatureUseCaseResult.data)
                            }
                            is RewardResult.Error -> {
                                _uiStateLiveData.value =
                                    RewardResult.Error<Any>(hailFeatureUseCaseResult.exception)
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * Cached details take precedence, and the early return skips the use case entirely.
     */
    private suspend fun fetchManageHailDetails(hailFeature: Feature) {
        parentListener.manageHailAlertsDetails?.let {
            handleSubscriptionState(hailFeature, it)
            return
        }

        manageHailAlertsDetailsUseCase().let {
            when (it) {
                is RewardResult.Success -> {
                    parentListener.manageHailAlertsDetails = it.data
                    handleSubscriptionState(hailFeature, it.data)
                }
                is RewardResult.Error -> _uiStateLiveData.value = RewardResult.Error<Any>(it.exception)
                else -> {}
            }
        }
    }

    private suspend fun handleSubscriptionState(
        hailFeature: Feature,
        manageHailAlertsDetails: ManageHailAlertsDetails
    ) {
        // The Boolean subscriptionStatus alone decides the branch: true loads subscription data,
        // false renders the unsubscribed texts.
        when {
            hailFeature.subscriptionStatus -> handleSubscribedState(
                data = manageHailAlertsDetails,
                hailFeature = hailFeature
            )
            else -> handleUnsubscribedState(data = manageHailAlertsDetails)
        }
    }

    private suspend fun handleSubscribedState(
        data: ManageHailAlertsDetails,
        hailFeature: Feature
    ) {
        // The work runs in its own coroutine so that return@launch can abandon the subscribed
        // branch at any step; the calling function returns without waiting for it.
        viewModelScope.launch {
            (parentListener.hailFeatureSubscription?.let { hailFeatureSubscription ->
                return@let hailFeatureSubscription
            } ?: run {
                // Reached only when no subscription is cached; the feature's id and subscriptionId
                // identify the subscription to fetch.
                val hailFeatureSubscriptionUseCaseResult =
                    hailFeatureSubscriptionUseCase(
                        hailFeatureId = hailFeature.id,
                        hailSubscriptionId = hailFeature.subscriptionId
                    )

                when (hailFeatureSubscriptionUseCaseResult) {
                    is RewardResult.Success -> {
                        val hailFeatureSubscription = hailFeatureSubscriptionUseCaseResult.data
                        parentListener.hailFeatureSubscription = hailFeatureSubscription
                        hailFeatureSubscription
                    }
                    else -> {
                        // Any result other than Success, including Loading, is shown as an Error,
                        // falling back to UnknownApiException when the result carries no
                        // exception.
                        _uiStateLiveData.value =
                            RewardResult.Error<Any>(
                                (hailFeatureSubscriptionUseCaseResult as? RewardResult.Error)?.exception
                                    ?: ApiException.UnknownApiException()
                            )
                        return@launch
                    }
                }
            }).let { hailFeatureSubscription ->
                // Show address changed dialog if the risk address is invalid
                if (!hailFeatureSubscription.isSubscribedRiskAddressValid) {
                    // Setting refreshData makes the next getManageHailAlertsData call reload, and
                    // no subscribed UI data is published on this path.
                    parentListener.refreshData = true
                    _showHailAddressChangesLiveData.postValue(Unit)
                    return@launch
                }
                (parentListener.mobileNumber?.let {
                    it
                } ?: run {
                    // Called only when no mobile number is cached; an error stops the branch,
                    // while any other non-success result falls through to an empty number.
                    val getApiClientHandlerUseCaseResult = getMobileNumberUseCase()
                    when (getApiClientHandlerUseCaseResult) {
                        is RewardResult.Success -> {
                            val mobileNumber = getApiClientHandlerUseCaseResult.data
                            parentListener.mobileNumber = mobileNumber
                            mobileNumber
                        }
                        is RewardResult.Error -> {
                            _uiStateLiveData.value =
                                RewardResult.Error<Any>(getApiClientHandlerUseCaseResult.exception)
                            return@launch
                        }
                        else -> ""
                    }
                }).let { mobileNumber ->
                    val fullAddress = hailFeatureSubscription.riskAddresses.firstOrNull {
                        it.isSubscribed == true
                    }?.fullAddress.orEmpty()

                    // True for two or more risk addresses, whether or not they are subscribed;
                    // with addresses A and B above this is true.
                    val multiAddressInUse = hailFeatureSubscription.riskAddresses.size > 1

                    val subscribedUiData = SubscribedManageHailAlertsUiData(
                        data,
                        mobileNumber,
                        fullAddress,
                        multiAddressInUse
                    )
                    // Published before the Success state, so subscribed data is already present
                    // when Success is observed.
                    _subscribedStateLiveData.value = subscribedUiData

                    _uiStateLiveData.value = RewardResult.Success(Unit)

                    commonTracker.trackView(RewardsViewName.REWARDS_MANAGE_HAIL_ALERTS_SUBSCRIBED)
                }
            }
        }
    }

    /**
     * Needs only the three manage texts from the details, so it can run with no network call, as
     * onHailAlertsSubscribeCancelled does.
     */
    private fun handleUnsubscribedState(
        data: ManageHailAlertsDetails
    ) {
        val unsubscribedUidData = UnsubscribedManageHailAlertsUiData(
            data.manageTitle,
            data.manageDescription,
            data.manageSubscriptionToggleTitle
        )
        _unsubscribedStateLiveData.value = unsubscribedUidData

        _uiStateLiveData.value = RewardResult.Success(Unit)

        // didUnsubscribe picks the analytics view name and is cleared after one use, so a later
        // render of this state tracks the plain unsubscribed view.
        if (parentListener.didUnsubscribe) {
            commonTracker.trackView(RewardsViewName.REWARDS_MANAGE_HAIL_ALERTS_UNSUBSCRIBE_SUCCESS)
            parentListener.didUnsubscribe = false
        } else {
            commonTracker.trackView(RewardsViewName.REWARDS_MANAGE_HAIL_ALERTS_UNSUBSCRIBED)
        }
    }

    /**
     * Acts only while the UI state is Error: a NoRetryApiException leaves the flow, and any other
     * error forces a reload that ignores refreshData.
     */
    fun onRetry() {
        val uiState = _uiStateLiveData.value

        if (uiState is RewardResult.Error<*>) {
            if (uiState.exception is ApiException.NoRetryApiException) {
                parentListener.exitFlow()
            } else {
                getManageHailAlertsData(forceRefresh = true)
            }
        }
    }

    /**
     * Reads the cached feature's subscriptionStatus to choose the unsubscribe or onboarding event,
     * and does nothing if no feature has been loaded.
     */
    fun onSubscribeToggleTapped() {
        parentListener.hailAlertsFeature?.let {
            when (it.subscriptionStatus) {
                true -> _showHailUnsubscribeLiveData.postValue(Unit)
                else -> _showHailOnboardingLiveData.postValue(Unit)
            }
        }
    }
}
