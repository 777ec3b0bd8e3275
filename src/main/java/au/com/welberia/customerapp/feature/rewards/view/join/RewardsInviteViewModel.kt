/*
 * Records the invite screen's view and its two choices in analytics. Either choice marks the
 * invite as done through the optional settings.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.common.preference.WayfareUserSettings

class RewardsInviteViewModel(
    private val wayfareUserSettings: WayfareUserSettings?,
    private val tracker: CommonTracker
) : ViewModel() {
    init {
        // Tracked once for each instance, at construction.
        tracker.trackView(RewardsViewName.REWARD_INVITE_TO_JOIN)
    }
    
    fun onDoItLater() {
        // Both actions mark the invite done, and do nothing when settings are null; only the order
        // of tracking differs.
        wayfareUserSettings?.setWayfareInviteDone(true)
        tracker.trackEvent(RewardsEventName.REWARD_INVITE_DO_IT_LATER)
    }

    fun onJoinNow() {
        tracker.trackEvent(RewardsEventName.REWARD_INVITE_JOIN_NOW)
        wayfareUserSettings?.setWayfareInviteDone(true)
    }
}
