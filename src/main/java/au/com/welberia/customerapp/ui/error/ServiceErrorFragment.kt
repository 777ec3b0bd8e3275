package au.com.welberia.customerapp.ui.error

import android.os.Bundle
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

/**
 * Displays an error message
 * to be shown when a service response is invalid/unknown (service is down or service changed)
 */
class ServiceErrorFragment : ServiceErrorFragmentBase() {

    /**
     * Both arguments are required; fromBundle throws IllegalArgumentException if either key is
     * missing or null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorType = ServiceErrorFragmentArgs.fromBundle(requireArguments()).errorType
        transactionType = ServiceErrorFragmentArgs.fromBundle(requireArguments()).transactionType
    }

    /**
     * The base call logs the timeout event first, so a timeout error logs both timeout and service
     * OK events.
     */
    override fun trackPrimaryButtonClick() {
        super.trackPrimaryButtonClick()
        tracker.trackEvent(EventName.ERROR_SERVICE_OK)
    }

    /**
     * For TIMEOUT the base logs the timeout view, then the service view is logged as well.
     */
    override fun trackView() {
        super.trackView()
        tracker.trackView(ViewName.ERROR_SERVICE)
    }
}
