/*
 * Loads the hail consent content and records the user's answer, as one step of a larger flow.
 * onViewCreated logs the screen view and starts the content fetch. Accepting calls the grant use
 * case and, on success, asks the parent to open address selection. Declining logs an event and
 * leaves the flow. Both requests publish RewardResult states through LiveData, and the error
 * button retries whichever of the two has failed.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.domainmodels.rewards.consent.UpdateConsentResult
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.GrantHailConsentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailConsentUseCase
import kotlinx.coroutines.launch

class HailConsentViewModel(
    parentListener: Listener,
    private val hailConsentUseCase: HailConsentUseCase,
    private val grantHailConsentUseCase: GrantHailConsentUseCase,
    private val tracker: CommonTracker
) :
    BaseFlowChildViewModel<HailConsentViewModel.Listener>(parentListener) {

    /**
     * Extends the shared parent-flow callbacks with the one navigation step this screen triggers
     * after a successful grant.
     */
    interface Listener : FlowParentListener {
        fun openSelectAddress()
    }

    /**
     * The screen hides the parent's toolbar.
     */
    override val showParentToolbar: Boolean = false

    /**
     * Starts empty, so observers see nothing until fetchConsentData sets Loading.
     */
    private val _consentsContent = MutableLiveData<RewardResult<DynamicData>>(
    )
    val consentsContent: LiveData<RewardResult<DynamicData>> =
        _consentsContent.asLiveData()

    /**
     * Backs submitConsent. onErrorPrimaryClicked also reads its last value to decide which request
     * to retry.
     */
    private val _submitConsentAccept = MutableLiveData<RewardResult<UpdateConsentResult>>()
    val submitConsent: LiveData<RewardResult<UpdateConsentResult>> = _submitConsentAccept.asLiveData()

    private fun fetchConsentData() {
        // Loading is set synchronously with value. The result arrives later from the coroutine
        // through postValue.
        _consentsContent.value = RewardResult.Loading()

        viewModelScope.launch {
            val result = hailConsentUseCase.execute()
            _consentsContent.postValue(result)
        }
    }

    fun exitFlow() {
        tracker.trackEvent(RewardsEventName.REWARDS_HAIL_DECLINE_CONSENT)
        parentListener.exitFlow()
    }

    fun onErrorPrimaryClicked() {
        // If the last grant attempt ended in Error, the grant is resent. In every other case (no
        // attempt yet, Loading or Success), the content is fetched again.
        if (_submitConsentAccept.value?.isError == true) submitConsentUpdate()
        else fetchConsentData()
    }

    override fun onViewCreated() {
        tracker.trackView(RewardsViewName.REWARDS_HAIL_CONSENT)
        fetchConsentData()
    }

    fun submitConsentUpdate() {
        tracker.trackEvent(RewardsEventName.REWARDS_HAIL_ACCEPT_CONSENT)
        _submitConsentAccept.postValue(RewardResult.Loading())
        viewModelScope.launch {
            // On Success the result is posted before the parent navigates. Error is only posted,
            // so the user stays here to retry. Any other result is ignored.
            when (val result = grantHailConsentUseCase.invoke()) {
                is RewardResult.Success -> {
                    _submitConsentAccept.postValue(result)
                    parentListener.openSelectAddress()
                }
                is RewardResult.Error -> _submitConsentAccept.postValue(result)
                else -> Unit
            }
        }
    }
}
