/*
 * Declares the tracking surface: screen views, named events and structured Tracking objects.
 */
package au.com.welberia.customerapp.core.analytics

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

interface Analytics {
    fun trackView(view: String)
    fun trackEvent(event: String)
    fun track(tracking: Tracking)
}
