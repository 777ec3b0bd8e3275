/*
 * Turns callbacks from the cancel how-to and priority assist screens into one-shot events that the
 * host screen observes, so it can open rewards terms or priority assistance.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancellegacy

import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsHowToViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.priority_assist.PriorityAssistDetailsViewModel
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class CloseRewardsParentViewModel :
    BaseFlowParentViewModel(),
    CancelRewardsHowToViewModel.Listener,
    PriorityAssistDetailsViewModel.Listener {

    private val _showRewardsTerms = SingleLiveEvent<Unit>()
    val showRewardsTerms = _showRewardsTerms.asLiveData()

    private val _showPriorityAssistance = SingleLiveEvent<Unit>()
    val showPriorityAssistance = _showPriorityAssistance.asLiveData()

    /**
     * The Unit value carries no data; the emission itself is the request, and each callback posts
     * to its own event so the two requests never mix.
     */
    override fun navigateToRewardsTerms() {
        _showRewardsTerms.postValue(Unit)
    }

    override fun openPriorityAssistance() {
        _showPriorityAssistance.postValue(Unit)
    }
}
