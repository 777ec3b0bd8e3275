/*
 * Acts as the shared parent of the cancel and pause rewards flow. It implements each child view
 * model's listener, so each navigation request from a child becomes an event that the host
 * observes. Each listener method posts Unit to its own SingleLiveEvent, exposed read-only through
 * asLiveData. Observers therefore tell the destinations apart only by which stream fires.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancel

import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.priority_assist.PriorityAssistDetailsViewModel
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class CancelRewardsParentViewModel : BaseFlowParentViewModel(),
    CancelRewardsViewModel.Listener,
    CancelRewardsHowToViewModel.Listener,
    PriorityAssistDetailsViewModel.Listener,
    PauseRewardsViewModel.Listener,
    PauseRewardsConfirmViewModel.Listener {

    private val _showHowTo = SingleLiveEvent<Unit>()
    val showHowTo = _showHowTo.asLiveData()

    private val _showPriorityAssistance = SingleLiveEvent<Unit>()
    val showPriorityAssistance = _showPriorityAssistance.asLiveData()

    private val _showRewardsTerms = SingleLiveEvent<Unit>()
    val showRewardsTerms = _showRewardsTerms.asLiveData()

    private val _showPauseRewards = SingleLiveEvent<Unit>()
    val showPauseRewards = _showPauseRewards.asLiveData()

    private val _showConfirm = SingleLiveEvent<Unit>()
    val showConfirm = _showConfirm.asLiveData()

    private val _showDashboard = SingleLiveEvent<Unit>()
    val showDashboard = _showDashboard.asLiveData()

    override fun navigateHowTo() {
        _showHowTo.postValue(Unit)
    }

    override fun openPriorityAssistance() {
        _showPriorityAssistance.postValue(Unit)
    }

    /**
     * Serves both CancelRewardsViewModel and CancelRewardsHowToViewModel, because both listeners
     * declare this method with the same signature.
     */
    override fun navigateToRewardsTerms() {
        _showRewardsTerms.postValue(Unit)
    }

    override fun navigateToPauseRewards() {
        _showPauseRewards.postValue(Unit)
    }

    override fun navigateToConfirm() {
        _showConfirm.postValue(Unit)
    }

    /**
     * Called through PauseRewardsConfirmViewModel.exit when the user leaves the confirmation
     * screen.
     */
    override fun showDashboard() {
        _showDashboard.postValue(Unit)
    }
}
