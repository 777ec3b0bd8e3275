/*
 * Forwards dynamic data tracking to a TrackingHandler. A viewed Group goes to handleView, a phone
 * Contact to handleEvent and a Tracking object to handleTracking, and each method returns what the
 * handler returns.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contact
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.util.TrackingHandler

class DynamicDataTracker(
    private val tracker: TrackingHandler
) {

    fun trackDynamicDataGroupViewed(group: Group) = tracker.handleView(group)
    fun trackPhoneContact(contact: Contact) = tracker.handleEvent(contact)
    fun trackTrackingObject(tracking: Tracking) = tracker.handleTracking(tracking)
}
