/*
 * Wraps TrackingHandler with the upgrade screen's two analytics calls, the get-started event and
 * the what's-new view, so callers never pass event names.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.view

import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

class OnBoardingUpgradeTracker(private val tracker: TrackingHandler) {

    fun trackGettingStarted() {
        tracker.trackEvent(EventName.ONBOARDING_UPGRADE_GET_STARTED)
    }

    fun trackView() {
        tracker.trackView(ViewName.ONBOARDING_UPGRADE_WHATS_NEW)
    }
}
