/*
 * Drives turning off hail alerts. It loads UnsubscribeHailAlertsDetails and tracks that load on
 * uiStateLiveData. On disable it looks up the hail feature, deletes its alert subscription,
 * revokes consent and reports the outcome on unsubscribeUiStateLiveData. The success toast is
 * built from the loaded details, so getUnsubscribeHailAlertsData should finish before
 * onDisableSelected, or the toast text is empty. onRetry reads the last disable error and chooses
 * between exiting the flow and repeating the sequence. Decline and exit are handed to the parent
 * listener.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UnsubscribeHailAlertsDetails
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.common.RewardsRefreshType
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.DeleteHailAlertsSubscriptionUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailFeatureUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.RevokeHailConsentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.UnsubscribeHailAlertsDetailsUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import au.com.welberia.customerapp.common.logging.ErrorLogger

class UnsubscribeHailAlertsViewModel(
    parentListener: Listener,
    private val hailFeatureUseCase: HailFeatureUseCase,
    private val unsubscribeHailAlertsDetailsUseCase: UnsubscribeHailAlertsDetailsUseCase,
    private val deleteHailAlertsSubscriptionUseCase: DeleteHailAlertsSubscriptionUseCase,
    private val revokeHailConsentUseCase: RevokeHailConsentUseCase,
    private val commonTracker: CommonTracker,
    private val logger: ErrorLogger,
    private val refreshHandler: RefreshHandler
) : BaseFlowChildViewModel<UnsubscribeHailAlertsViewModel.Listener>(parentListener) {

    /**
     * Holds the details load so that a second call made while it is still active is ignored.
     */
    private var unsubscribeHailAlertsJob: Job? = null

    private val _uiStateLiveData: MutableLiveData<RewardResult<Unit>> =
        MutableLiveData<RewardResult<Unit>>()
    val uiStateLiveData: LiveData<RewardResult<Unit>> = _uiStateLiveData.asLiveData()

    private val _unsubscribeUiStateLiveData: MutableLiveData<RewardResult<UnsubscribeHailSuccessContent>> =
        MutableLiveData<RewardResult<UnsubscribeHailSuccessContent>>()
    val unsubscribeUiStateLiveData: LiveData<RewardResult<UnsubscribeHailSuccessContent>> =
        _unsubscribeUiStateLiveData.asLiveData()

    override val showParentToolbar = true

    init {
        // Runs once for each view model instance, so the parent shows its back button as soon as
        // this screen's view model is created.
        parentListener.showBackButton(true)
    }

    private val _unsubscribeHailAlertsUiData = MutableLiveData<UnsubscribeHailAlertsDetails>()
    val unsubscribeHailAlertsUiData: LiveData<UnsubscribeHailAlertsDetails> =
        _unsubscribeHailAlertsUiData.asLiveData()

    /**
     * If the details were never loaded, both title and description fall back to empty strings
     * through orEmpty.
     */
    private fun getUnsubscribeToastMessage() = UnsubscribeHailSuccessContent(
        title = unsubscribeHailAlertsUiData.value?.disableToastTitle.orEmpty(),
        description = unsubscribeHailAlertsUiData.value?.disableToastDescription.orEmpty()
    )

    fun getUnsubscribeHailAlertsData() {
        // Skip when the details are already loaded or a load is still running
        if (unsubscribeHailAlertsUiData.value != null || unsubscribeHailAlertsJob?.isActive == true) return

        // Loading is set synchronously, before the coroutine starts, so observers see it at once.
        _uiStateLiveData.value = RewardResult.Loading()
        unsubscribeHailAlertsJob = viewModelScope.launch {
            val hailResponse = unsubscribeHailAlertsDetailsUseCase.invoke()
            // Any result other than Success or Error is ignored, which leaves the UI state at
            // Loading.
            when (hailResponse) {
                is RewardResult.Success -> {
                    _unsubscribeHailAlertsUiData.value = hailResponse.data
                    _uiStateLiveData.value = RewardResult.Success(Unit)
                    // The view is tracked only after a successful load, so a load that first fails
                    // and later succeeds tracks it once.
                    commonTracker.trackView(RewardsViewName.REWARDS_HAIL_UNCONSENT)
                }
                is RewardResult.Error -> {
                    _uiStateLiveData.value = RewardResult.Error(hailResponse.exception)
                }
                else -> {}
            }
        }
    }

    /**
     * The event is tracked before control passes to the parent.
     */
    fun onDeclineSelected() {
        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_DISABLE_ALERTS_NOT_NOW)
        parentListener.onDeclineSelected()
    }

    fun onDisableSelected() {
        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_DISABLE_ALERTS)
        viewModelScope.launch {
            _unsubscribeUiStateLiveData.value = RewardResult.Loading()
            val feature = when (val featureResponse = hailFeatureUseCase.execute()) {
                is RewardResult.Success -> {
                    featureResponse.data
                }
                else -> {
                    // A result that is neither Success nor Error is turned into
                    // UnknownApiException, so the UI still receives an error state.
                    val error = featureResponse as? RewardResult.Error
                    val exception = error?.exception ?: ApiException.UnknownApiException()
                    _unsubscribeUiStateLiveData.value =
                        RewardResult.Error(exception)
                    return@launch
                }
            }

            // Deletion needs both the feature's id and its subscriptionId, so it has to wait for
            // the feature lookup to succeed.
            val unsubscribedResponse = deleteHailAlertsSubscriptionUseCase.invoke(
                feature.id, feature.subscriptionId
            )
            // A failed delete ends the sequence here, so consent is not revoked and no refresh
            // flag is set.
            if (unsubscribedResponse is RewardResult.Error) {
                _unsubscribeUiStateLiveData.value = RewardResult.Error(
                    unsubscribedResponse.exception
                )
                return@launch
            }

            val consentedResponse = revokeHailConsentUseCase.invoke()
            // A failed consent revocation is only reported to the logger. The flow still reaches
            // Success because the subscription is already deleted.
            if (consentedResponse is RewardResult.Error) {
                logger.report(TAG, consentedResponse.exception, false)
            }
            // Flags the REWARDS_DASHBOARD_HAIL_ALERTS refresh type so the dashboard's hail alerts
            // can be reloaded after this change.
            refreshHandler.setRefreshFlags(
                RewardsRefreshType.REWARDS_DASHBOARD_HAIL_ALERTS
            )
            _unsubscribeUiStateLiveData.value =
                RewardResult.Success(getUnsubscribeToastMessage())
        }
    }

    fun onRetry() {
        // Only an Error state triggers anything; with Loading, Success or no value, onRetry does
        // nothing.
        val error = (_unsubscribeUiStateLiveData.value as? RewardResult.Error)?.exception
        error?.let {
            // NoRetryApiException leaves the flow through the parent. Any other exception reruns
            // the whole disable sequence, starting again from the feature lookup.
            if (error is ApiException.NoRetryApiException) {
                parentListener.exitFlow()
            } else {
                onDisableSelected()
            }
        }
    }

    /**
     * Implemented by the flow's parent, which gets the decline callback on top of the
     * FlowParentListener methods.
     */
    interface Listener : FlowParentListener {
        fun onDeclineSelected()
    }
}
