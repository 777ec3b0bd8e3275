/*
 * Backs the rewards-join decline screen with analytics only: it tracks a view once when the view
 * model is created and an event each time OK is handled.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName

class RewardsJoinDeclineViewModel(
    private val tracker: CommonTracker,
) : ViewModel() {

    init {
        tracker.trackView(RewardsViewName.REWARD_JOIN_DECLINE)
    }

    fun onOk() {
        tracker.trackEvent(RewardsEventName.REWARD_JOIN_DECLINE_OK_CLICKED)
    }
}
