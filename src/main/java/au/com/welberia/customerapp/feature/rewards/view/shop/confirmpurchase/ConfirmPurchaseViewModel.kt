/*
 * Tracks, once at creation, whether the allocated or the pending confirmation view was shown. On
 * OK it tracks the event and asks the parent to exit the flow.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.confirmpurchase

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener

class ConfirmPurchaseViewModel(
    parentListener: Listener,
    private val tracker: CommonTracker
) : BaseFlowChildViewModel<ConfirmPurchaseViewModel.Listener>(parentListener) {

    override val showParentToolbar = false

    /**
     * Copied once at construction, so later changes to the parent's flag are not picked up here.
     */
    val isOrderAllocated = parentListener.isOrderAllocated

    init {
        if (isOrderAllocated) {
            tracker.trackView(RewardsViewName.REWARD_CONFIRM_ORDER)
        } else {
            tracker.trackView(RewardsViewName.REWARD_CONFIRM_PENDING_ORDER)
        }
    }

    fun onOk() {
        tracker.trackEvent(RewardsEventName.REWARD_CONFIRM_ORDER_OK)
        parentListener.exitFlow()
    }

    /**
     * The parent supplies the allocation result on top of the normal flow callbacks, which is how
     * this screen can call exitFlow.
     */
    interface Listener : FlowParentListener {
        val isOrderAllocated: Boolean
    }
}
