/*
 * Maps the error screen's view and button events to tracking calls. Timeout errors use the shared
 * timeout view and event names, while service errors use names specific to switching to email.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.error

import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

internal class SwitchToEmailErrorTracker(private val tracker: TrackingHandler) {

    fun onTimeoutErrorView() = tracker.trackView(ViewName.ERROR_TIMEOUT)
    fun onTimeoutErrorButtonClick() = tracker.trackEvent(EventName.ERROR_TIMEOUT_OK)
    fun onGeneralErrorView() = tracker.trackView(ViewName.PERSONAL_DETAILS_SWITCH_TO_EMAIL_ERROR)
    fun onGeneralErrorButtonClick() = tracker.trackEvent(EventName.SWITCH_TO_EMAIL_ERROR_OK)
}
