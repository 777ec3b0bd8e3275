/*
 * Holds the state and events for the priority assist details screen. On construction it reads the
 * feature toggle once, records the matching screen view and posts showUnavailable. Handlers emit
 * events: onClickCallButton tracks the click and sends the fixed phone constant on callNrma, and
 * onCallUs signals showCallUs.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.priority_assist

import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.domain.toggle.RewardsFeatureToggleUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class PriorityAssistDetailsViewModel(
    parentListener: Listener,
    private val rewardsFeatureToggleUseCase: RewardsFeatureToggleUseCase,
    private val tracker: CommonTracker
) : BaseFlowChildViewModel<PriorityAssistDetailsViewModel.Listener>(parentListener) {

    override val showParentToolbar = true

    private val _callNrma = SingleLiveEvent<String>()
    val callNrma = _callNrma.asLiveData()

    /**
     * Plain LiveData keeps its latest value, so a re-created view still receives the toggle
     * result.
     */
    private val _showUnavailable = MutableLiveData<Boolean>()
    val showUnavailable = _showUnavailable.asLiveData()

    private val _showCallUs = SingleLiveEvent<Unit>()
    val showCallUs = _showCallUs.asLiveData()

    /**
     * Runs once per view model instance, so the toggle is not re-read while the model lives.
     */
    init {
        loadToggleStatus()
    }

    private fun loadToggleStatus() {
        if (rewardsFeatureToggleUseCase.isPriorityAssistEnabled) {
            tracker.trackView(RewardsViewName.REWARD_PRIORITY_ASSIST_DETAILS)
            // postValue delivers the value on the main thread later, so observers see it only
            // after init returns.
            _showUnavailable.postValue(false)
        } else {
            tracker.trackView(RewardsViewName.REWARD_PRIORITY_ASSIST_DETAILS_UNAVAILABLE)
            _showUnavailable.postValue(true)
        }
    }

    fun onCallUs() {
        _showCallUs.postValue(Unit)
    }

    fun onClickCallButton() {
        tracker.trackEvent(RewardsEventName.REWARD_PRIORITY_ASSIST_CLICK_CALL)
        _callNrma.postValue(PHONE_PRIORITY_ASSIST_NRMA)
    }

    /**
     * Adds no callbacks of its own; it only names the parent listener type for this child.
     */
    interface Listener : FlowParentListener

    companion object {
        private const val PHONE_PRIORITY_ASSIST_NRMA = "+61255501234"
    }
}
