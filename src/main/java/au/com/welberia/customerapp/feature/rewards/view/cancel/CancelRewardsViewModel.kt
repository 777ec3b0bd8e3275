/*
 * Backs the screen where the user chooses between closing and pausing rewards. It records a view
 * on creation and forwards each choice to the parent listener, tracking an analytics event first.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancel

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener

class CancelRewardsViewModel(
    parentListener: Listener,
    private val tracker: CommonTracker,
) : BaseFlowChildViewModel<CancelRewardsViewModel.Listener>(parentListener) {

    override val showParentToolbar: Boolean
        get() = true

    @Suppress("MagicNumber")
    interface Listener : FlowParentListener {
        fun navigateHowTo()
        fun navigateToPauseRewards()
        fun navigateToRewardsTerms()
    }

    init {
        tracker.trackView(RewardsViewName.REWARD_CLOSE_OR_PAUSE)
    }

    /**
     * The close event is logged before delegating, so the tracker records the choice ahead of the
     * navigation it triggers.
     */
    fun navigateToHowToFragment() {
        tracker.trackEvent(RewardsEventName.REWARD_CLOSE)
        parentListener.navigateHowTo()
    }

    fun navigateToPauseRewardsFragment() {
        tracker.trackEvent(RewardsEventName.REWARD_PAUSE)
        parentListener.navigateToPauseRewards()
    }

    /**
     * Unlike the two choices above, opening the terms records no analytics event.
     */
    fun navigateToRewardsTerms(){
        parentListener.navigateToRewardsTerms()
    }
}
