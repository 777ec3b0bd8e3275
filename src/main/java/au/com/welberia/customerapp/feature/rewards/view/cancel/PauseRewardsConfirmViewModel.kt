/*
 * Backs the pause confirmation screen, which hides the parent toolbar and leaves the flow by
 * asking the parent listener to show the dashboard.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancel

import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener

class PauseRewardsConfirmViewModel(
    parentListener: Listener
) :
    BaseFlowChildViewModel<PauseRewardsConfirmViewModel.Listener>(parentListener) {

    override val showParentToolbar: Boolean = false

    interface Listener : FlowParentListener {
        fun showDashboard()
    }

    fun exit() {
        parentListener.showDashboard()
    }
}
