/*
 * Forwards the search-address screen view to the shared tracker, recording it under the
 * claims-lodgement address-lookup view name for the select-location flow.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view.tracking

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.feature.common.searchaddress.view.tracking.SearchAddressTracker
import au.com.welberia.customerapp.service.tracking.ViewName

class SelectLocationSearchAddressTracker(
    private val tracker: CommonTracker
) : SearchAddressTracker {
    /**
     * Called when the search-address view is shown; it only logs one view event.
     */
    override fun trackViewSearchAddress() {
        tracker.trackView(ViewName.SELECT_LOCATION_CLAIMS_LODGEMENT_SEARCH_ADDRESS_LOOKUP)
    }
}
