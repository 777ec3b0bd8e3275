/*
 * Wraps TrackingHandler with the two analytics calls the success screen makes: one event when OK
 * or back is pressed, and one view record when the screen is shown.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.success

import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

class SwitchToEmailSuccessTracker(
    private val tracker : TrackingHandler
) {
    fun trackConfirmationOkPressed() {
        tracker.trackEvent(EventName.SWITCH_TO_EMAIL_CONFIRMATION_OK)
    }

    fun trackConfirmationScreenView() {
        tracker.trackView(ViewName.PERSONAL_DETAILS_SWITCH_TO_EMAIL_CONFIRMATION)
    }
}
