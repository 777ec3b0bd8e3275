/*
 * A child view model for the success screen that hides the parent toolbar and hands dismissal to
 * the flow parent.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.success

import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener

class ActivateOfferSuccessViewModel(
    parentListener: Listener,
) : BaseFlowChildViewModel<ActivateOfferSuccessViewModel.Listener>(parentListener) {
    // Toolbar should not show up on top
    override val showParentToolbar = false

    interface Listener : FlowParentListener

    /**
     * Hands the pop to the parent listener, so the flow parent decides which screen appears next.
     */
    fun dismissScreen() {
        parentListener.popBackStack()
    }
}
