/*
 * Maps each user step on the switch-to-email screen to calls on a TrackingHandler. Button presses
 * become named events, and the screen view is recorded through trackView.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view

import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

class SwitchToEmailTracker(private val tracker: TrackingHandler) {
    fun trackViewCreated() {
        tracker.trackView(ViewName.PERSONAL_DETAILS_SWITCH_TO_EMAIL)
    }

    fun trackBackPressed() {
        tracker.trackEvent(EventName.SWITCH_TO_EMAIL_CLOSE)
    }

    fun trackCancelPressed() {
        tracker.trackEvent(EventName.SWITCH_TO_EMAIL_CANCEL)
    }

    fun trackSubmitClicked() {
        tracker.trackEvent(EventName.SWITCH_TO_EMAIL_SWITCH)
    }

    /**
     * A successful switch is recorded as a contact-history action followed by an outcome, not as
     * an event.
     */
    fun trackSwitchToEdocsSucceeded() {
        tracker.trackAction(ContactHistoryAction.PREFERENCES_UPDATED_EDOCS)
        tracker.trackOutcome(ContactHistoryOutcome.DOCUMENT_PREF_UPDATED)
    }

    fun trackMultiplePolicyHoldersQuestionSelected() {
        tracker.trackEvent(EventName.SWITCH_TO_EMAIL_MULTIPLE_POLICY_HOLDERS)
    }
}
