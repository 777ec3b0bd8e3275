package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view

import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

/**
 * This class holds the tracking methods for the view to use.
 */
class SwitchToPostTracker(private val tracker: TrackingHandler) {

    /**
     * Track event for when back button is pressed.
     */
    fun trackBackPressed() {
        // Back press is recorded as a close event, distinct from the cancel button.
        tracker.trackEvent(EventName.SWITCH_TO_POST_CLOSE)
    }

    /**
     * Track event for when cancel button is pressed.
     */
    fun trackCancelPressed() {
        tracker.trackEvent(EventName.SWITCH_TO_POST_CANCEL)
    }

    /**
     * Track event for when multiple policy holders question is selected.
     */
    fun trackMultiplePolicyHoldersQuestionSelected() {
        tracker.trackEvent(EventName.SWITCH_TO_POST_MULTIPLE_POLICY_HOLDERS)
    }

    /**
     * Track event for when submit button is pressed.
     */
    fun trackSubmitClicked() {
        tracker.trackEvent(EventName.SWITCH_TO_POST_SWITCH)
    }

    /**
     * Track action and outcome when we switch to post successfully.
     */
    fun trackSwitchToPostSucceeded() {
        // Sends two records in this order, the contact history action first and then the outcome;
        // both are sent on every success.
        tracker.trackAction(ContactHistoryAction.PREFERENCES_UPDATED_POST)
        tracker.trackOutcome(ContactHistoryOutcome.DOCUMENT_PREF_UPDATED)
    }

    /**
     * Track view created event.
     */
    fun trackViewCreated() {
        // Called once per view creation, so a recreated view records another view event.
        tracker.trackView(ViewName.PERSONAL_DETAILS_SWITCH_TO_POST)
    }
}
