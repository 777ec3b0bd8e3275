package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.success

import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

/**
 * Sends the screen view and OK press for the switch-to-post confirmation screen.
 */
class SwitchToPostSuccessTracker(
    private val tracker: TrackingHandler
) {

    /**
     * Use to track when the user arrives and views the [SwitchToPostSuccessFragment]
     */
    fun trackConfirmationScreenView() {
        tracker.trackView(ViewName.PERSONAL_DETAILS_SWITCH_TO_POST_CONFIRMATION)
    }

    /**
     * Use to track when the user actions the [SwitchToPostSuccessFragment]
     */
    fun trackConfirmationOkPressed() {
        tracker.trackEvent(EventName.SWITCH_TO_POST_CONFIRMATION_OK)
    }
}
