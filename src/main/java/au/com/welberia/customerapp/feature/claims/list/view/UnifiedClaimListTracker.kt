/*
 * Sends claims-list analytics through the inherited TrackingHandler: the call-us tap goes to
 * trackEvent, while the view-all, empty and error screens each go to trackView with their own view
 * name.
 */
package au.com.welberia.customerapp.feature.claims.list.view

import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

class UnifiedClaimListTracker : TrackingHandler() {
    fun trackClaimsCallUs() {
        trackEvent(EventName.CLAIMS_ALL_CALL_US)
    }

    fun trackClaimsViewAll() {
        trackView(ViewName.CLAIMS_VIEW_ALL)
    }

    fun trackClaimsViewEmpty() {
        trackView(ViewName.CLAIMS_VIEW_ALL_EMPTY)
    }

    fun trackClaimsViewError() {
        trackView(ViewName.CLAIMS_ERROR)
    }
}
