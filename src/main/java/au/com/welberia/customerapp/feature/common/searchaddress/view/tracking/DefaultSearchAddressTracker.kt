/*
 * Sends the supplied Tracking to CommonTracker when the search address screen is viewed, and does
 * nothing when no Tracking was given.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view.tracking

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

internal class DefaultSearchAddressTracker(
    private val tracker: CommonTracker,
    private val displayTracking: Tracking?
) : SearchAddressTracker {
    override fun trackViewSearchAddress() {
        displayTracking?.let {
            tracker.trackTracking(it)
        }
    }
}
