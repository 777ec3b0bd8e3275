/*
 * Sends the mailing addresses screen's analytics through a TrackingHandler: a close event when
 * back is pressed and a view event when it is shown.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.view

import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

class MailingAddressesTracker(
    private val tracker: TrackingHandler
) {
    fun trackBackPressed() = tracker.trackEvent(EventName.MAILING_ADDRESSES_CLOSE)
    fun trackView() = tracker.trackView(ViewName.PERSONAL_DETAILS_MAILING_ADDRESSES)
}
