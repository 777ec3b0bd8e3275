/*
 * Logs analytics for the hail alert onboarding sheet. It sends one screen view when the view model
 * is created and one event for each button tap, each passed to the injected tracker.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.bottomsheet

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.util.TrackingHandler

class HailBottomSheetViewModel(
    private val tracker: TrackingHandler
) : ViewModel() {

    /**
     * Runs once per view model instance, so a configuration change that keeps the view model does
     * not log the view again.
     */
    init {
        tracker.trackView(RewardsViewName.REWARDS_HAIL_ALERT_ONBOARDING)
    }

    fun trackCloseButton() {
        tracker.trackEvent(RewardsEventName.REWARDS_HAIL_ALERT_ONBOARDING_CLOSE)
    }

    fun trackPrimaryClick() {
        tracker.trackEvent(RewardsEventName.REWARDS_HAIL_ALERT_ONBOARDING_ALERT_ME)
    }

    fun trackSecondaryClick() {
        tracker.trackEvent(RewardsEventName.REWARDS_HAIL_ALERT_ONBOARDING_NOT_NOW)
    }
}
