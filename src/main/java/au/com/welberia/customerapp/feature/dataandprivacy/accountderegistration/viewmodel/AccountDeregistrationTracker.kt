/*
 * Turns each step of the deregistration flow into CommonTracker calls. The confirm screen is
 * recorded as a view, the confirm tap as an event plus a contact-history action, and the success
 * screen as a view plus a contact-history outcome.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.viewmodel

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

class AccountDeregistrationTracker(
    private val tracker: CommonTracker,
) {
    fun onViewCreated() {
        tracker.trackView(ViewName.DEREGISTER_ACCOUNT)
    }

    /**
     * The view model calls this right after launching the request, before the result is known, so
     * the event and action are recorded even if the request later fails.
     */
    fun onConfirmPressed() {
        tracker.trackEvent(EventName.DEREGISTER_ACCOUNT_CONFIRM_CLICKED)
        tracker.trackContactHistoryAction(ContactHistoryAction.DEREGISTER_ACCOUNT_REQUEST)
    }

    fun onSuccessViewCreated() {
        tracker.trackView(ViewName.DEREGISTER_ACCOUNT_CONFIRM)
        tracker.trackOutcome(ContactHistoryOutcome.DEREGISTER_ACCOUNT_REQUESTED)
    }
}
