/*
 * Routes call-us screen events to analytics and contact history. A contact tap reports that
 * contact's own tracking data, trackCallUsViewAction records a CALL_US history action, and screen
 * views are named according to whether the user is pre-login. Both error methods forward the
 * exception to trackErrorViewOkEvent.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contact
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

class CallUsTracker(
    private val isPreLogin: Boolean,
    private val tracker: CommonTracker,
    private val contactHistoryManager: ContactHistoryManager
) {
    fun trackContactAction(contact: Contact) {
        // A contact without tracking data reports nothing.
        contact.tracking?.let { tracking ->
            tracker.trackTracking(tracking)
        }
    }

    fun trackCallUsViewAction() {
        contactHistoryManager.recordAction(ContactHistoryAction.CALL_US)
    }

    fun trackOnFindABranchSelected() {
        tracker.trackEvent(EventName.CONTACT_US_FIND_BRANCH_SELECTED)
    }

    fun trackView() {
        // isPreLogin is fixed at construction and picks LOGIN_CONTACT_US over CALL_US for every
        // view this instance tracks.
        if (isPreLogin) {
            tracker.trackView(ViewName.LOGIN_CONTACT_US)
        } else {
            tracker.trackView(ViewName.CALL_US)
        }
    }

    fun trackErrorEvent(appExcepiton: AppException) {
        tracker.trackErrorViewOkEvent(appExcepiton)
    }

    fun trackErrorView(appExcepiton: AppException) {
        tracker.trackErrorViewOkEvent(appExcepiton)
    }
}
