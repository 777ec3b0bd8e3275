/*
 * Reports screen views for the roadside vehicle-location address search through the shared
 * SearchAddressTracker contract, delegating to CommonTracker.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view.tracking

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.feature.common.searchaddress.view.tracking.SearchAddressTracker
import au.com.welberia.customerapp.service.tracking.ViewName

class RoadsideAssistanceSearchAddressTracker(
    private val tracker: CommonTracker
) : SearchAddressTracker {

    /**
     * Takes no arguments, so every call logs the same view name.
     */
    override fun trackViewSearchAddress() =
        tracker.trackView(ViewName.ROADSIDE_ASSITANCE_VEHICLE_LOCATION_SEARCH_ADDRESS)
}
