/*
 * Maps the two error variants of this screen to analytics calls on TrackingHandler, with screen
 * appearances going through trackView and button taps through trackEvent. The general variant uses
 * switch-to-post names, while the timeout variant uses timeout names not tied to this flow.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.error

import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

class SwitchToPostErrorTracker(private val tracker: TrackingHandler) {

    fun onGeneralErrorView() {
        tracker.trackView(ViewName.PERSONAL_DETAILS_SWITCH_TO_POST_ERROR)
    }

    fun onGeneralErrorButtonClick() {
        tracker.trackEvent(EventName.SWITCH_TO_POST_ERROR_OK)
    }

    fun onTimeoutErrorView() {
        tracker.trackView(ViewName.ERROR_TIMEOUT)
    }

    fun onTimeoutErrorButtonClick() {
        tracker.trackEvent(EventName.ERROR_TIMEOUT_OK)
    }
}
