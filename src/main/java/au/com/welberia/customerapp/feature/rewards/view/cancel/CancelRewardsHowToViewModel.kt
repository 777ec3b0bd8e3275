/*
 * Drives the cancel-rewards how-to screen. On creation it records a view event, then decides
 * whether the call to action opens priority assistance or emits a call event. That decision
 * depends on the feature flag and, when the flag is on, on an asynchronous consent check whose
 * result is published through reconsentCheck. The check sets hasReconsent, which
 * cancelCallToAction reads later.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.domain.consent.ConsentRepository
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class CancelRewardsHowToViewModel(
    parentListener: Listener,
    private val consentRepository: ConsentRepository,
    private val getFeatureStatus: GetFeatureStatus,
    tracker: CommonTracker,
) : BaseFlowChildViewModel<CancelRewardsHowToViewModel.Listener>(parentListener) {

    /**
     * Selects the branch in cancelCallToAction; it stays false while the consent check is running,
     * after a failed check, or when the check says reconsent is required.
     */
    private var hasReconsent = false

    override val showParentToolbar: Boolean
        get() = true

    private val _setPriorityAssist = MutableLiveData<Unit>()
    private val setPriorityAssist = _setPriorityAssist.asLiveData()
    private val _makeCall = SingleLiveEvent<Unit>()
    val makeCall = _makeCall.asLiveData()

    private val _reconsentCheck = MutableLiveData<RewardResult<Boolean>>()
    val reconsentCheck = _reconsentCheck.asLiveData()

    @Suppress("MagicNumber")
    interface Listener : FlowParentListener {
        fun openPriorityAssistance()
        fun navigateToRewardsTerms()
    }

    init {
        tracker.trackView(RewardsViewName.REWARD_CANCEL_REWARDS)
        checkReconsent()
    }

    // Without the reconsent feature, or when no reconsent is needed, the call to action opens priority assistance.
    private fun checkReconsent() {
        // Comparing against true treats a null flag like false, so only an explicit true runs the
        // repository check.
        if (isRewardsReconsentEnabled() != true) {
            hasReconsent = true
            _setPriorityAssist.postValue(Unit)
            _reconsentCheck.postValue(RewardResult.Success(false))
        } else {
            // Loading is posted before the coroutine starts so observers can show progress until
            // the repository answers.
            _reconsentCheck.postValue(RewardResult.Loading())
            viewModelScope.launch {
                val reconsentRequired = consentRepository.shouldReconsent()
                // Every result, including failures, is forwarded unchanged; only a Success whose
                // data is false switches the call to action to priority assistance.
                _reconsentCheck.postValue(reconsentRequired)
                if (reconsentRequired is RewardResult.Success) {
                    val isTermsAvailable = reconsentRequired.data
                    if (!isTermsAvailable) {
                        hasReconsent = true
                        _setPriorityAssist.postValue(Unit)
                    }
                }
            }
        }
    }

    private fun isRewardsReconsentEnabled() =
        getFeatureStatus.getFeatureStatus().isRewardsReconsentEnabled

    fun cancelCallToAction() {
        if (hasReconsent) {
            parentListener.openPriorityAssistance()
        } else {
            _makeCall.postValue(Unit)
        }
    }

    fun navigateToRewardsTerms() {
        parentListener.navigateToRewardsTerms()
    }

    /**
     * Exposes the private priority-assist stream, which fires only on the paths that also set
     * hasReconsent.
     */
    fun getSetPriorityAssist(): LiveData<Unit> {
        return setPriorityAssist
    }
}
