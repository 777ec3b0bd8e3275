/*
 * Records analytics for the PIN setup success screen through TrackingHandler. A view event is sent
 * when the screen shows, and a contact-history action plus outcome when setup succeeds. Confirming
 * the success sends nothing.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.ciamauth.view

import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinSuccessfulTracker
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

class CiamPreferencesSetupPinSuccessfulTracker(
    private val tracker: TrackingHandler
) : SetupPinSuccessfulTracker {

    override fun trackViewSetupSuccess() {
        tracker.trackView(ViewName.LOGIN_PREF_PIN_SUCCESSFUL)
    }

    /**
     * The action is tagged with METHOD set to PIN, and the matching outcome is recorded right
     * after it on every call.
     */
    override fun trackEventSetupSuccess() {
        tracker.trackAction(
          ContactHistoryAction.LOGIN_METHOD_UPDATED,
          mapOf(
            "METHOD" to
              "PIN"
          )
        )
        tracker.trackOutcome(ContactHistoryOutcome.LOGIN_METHOD_UPDATED)
    }

    override fun trackSetupSuccessConfirmed() {
        // No-op; see trackEventSetupSuccess() for what is tracked.
    }
}
