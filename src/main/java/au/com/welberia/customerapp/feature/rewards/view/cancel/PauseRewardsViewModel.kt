/*
 * Drives the pause flow: on creation it records a view event and loads screen content, and
 * sendPauseRewards records an event and runs the pause use case. Each request posts Loading before
 * its result. A successful pause asks the parent listener to navigate to confirmation, and any
 * Error result both feeds the shared error stream and becomes the retry action, so onRetry reruns
 * the most recently failed request.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.pause.PauseRewardsContent
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.domain.pause.PauseRewardsContentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.pause.PauseRewardsUseCase
import kotlinx.coroutines.launch

internal class PauseRewardsViewModel(
    parentListener: Listener,
    private val pauseRewardsUseCase: PauseRewardsUseCase,
    private val pauseRewardsContentUseCase: PauseRewardsContentUseCase,
    private val tracker: CommonTracker
) :
    BaseFlowChildViewModel<PauseRewardsViewModel.Listener>(parentListener) {
    override val showParentToolbar: Boolean = true

    private val _pauseRewards = MutableLiveData<RewardResult<Unit>>()
    val pauseRewards = _pauseRewards.asLiveData()
    private val _pauseRewardsContent = MutableLiveData<RewardResult<PauseRewardsContent>>()
    val pauseRewardsContent = _pauseRewardsContent.asLiveData()

    /**
     * Runs before error below is built, since initialisers run in declaration order; the mediator
     * still receives a source's current value once it becomes active.
     */
    init {
        tracker.trackView(RewardsViewName.REWARDS_PAUSE_WAYFARE)
        fetchPauseRewardsContent()
    }

    // Collects the exceptions of failed results from both sources.
    val error = MediatorLiveData<Exception>().apply {
        // postValue coalesces several posts made before the main thread runs into the last one.
        addSource(_pauseRewards) { if (it is RewardResult.Error) postValue(it.exception) }
        addSource(_pauseRewardsContent) { if (it is RewardResult.Error) postValue(it.exception) }
    }

    /**
     * Starts as a no-op, so onRetry before any failure does nothing; a later success does not
     * reset it.
     */
    private var retry: () -> Unit = { /* Do nothing */ }

    internal fun fetchPauseRewardsContent() {
        // If the result is posted before the main thread handles this, observers may only see the
        // result.
        _pauseRewardsContent.postValue(RewardResult.Loading())
        viewModelScope.launch {
            pauseRewardsContentUseCase.execute().also {
                _pauseRewardsContent.postValue(it)
                if (it is RewardResult.Error) {
                    // Retrying reruns the whole fetch, including the Loading post.
                    retry = ::fetchPauseRewardsContent
                }
            }
        }
    }

    fun exitFlow() {
        tracker.trackEvent(RewardsEventName.REWARDS_PAUSE_CANCEL)
        parentListener.exitFlow()
    }

    fun onRetry() {
        retry()
    }

    fun sendPauseRewards() {
        tracker.trackEvent(RewardsEventName.REWARDS_PAUSE_ACCOUNT)
        _pauseRewards.postValue(RewardResult.Loading())
        viewModelScope.launch {
            pauseRewardsUseCase.execute().also {
                _pauseRewards.postValue(it)
                // Only Success and Error act; Loading falls through to the empty branch.
                when (it) {
                    is RewardResult.Success -> parentListener.navigateToConfirm()
                    is RewardResult.Error -> retry = ::sendPauseRewards
                    else -> {}
                }
            }
        }
    }

    /**
     * Extends the parent contract with navigateToConfirm, called only after a successful pause.
     */
    interface Listener : FlowParentListener {
        fun navigateToConfirm()
    }
}
