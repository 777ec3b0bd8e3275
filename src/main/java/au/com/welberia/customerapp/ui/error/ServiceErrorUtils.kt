/*
 * Records which OK-button event fits a given service error type.
 */
package au.com.welberia.customerapp.ui.error

import androidx.annotation.VisibleForTesting
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.util.TrackingHandler

/**
 * ServiceErrorType.TIMEOUT records ERROR_TIMEOUT_OK; any other value, including null, records
 * ERROR_SERVICE_OK.
 */
@VisibleForTesting
fun trackServiceErrorEvent(tracker: TrackingHandler, serviceErrorType: ServiceErrorType?) {
    when (serviceErrorType) {
        ServiceErrorType.TIMEOUT -> {
            tracker.trackEvent(EventName.ERROR_TIMEOUT_OK)
        }
        else -> {
            tracker.trackEvent(EventName.ERROR_SERVICE_OK)
        }
    }.exhaustive
}
