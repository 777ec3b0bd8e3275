/*
 * Sends the change-PIN analytics to CommonTracker: one screen view for entering the current PIN
 * and one event for tapping forgot PIN.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

internal class VerifyPinTracker(
    private val commonTracker: CommonTracker
) {

    fun trackForgotPinClickedEvent() {
        commonTracker.trackEvent(EventName.LOGIN_PREF_V2_CHANGE_PIN_FORGOT_PIN)
    }

    fun trackScreenView() {
        commonTracker.trackView(ViewName.LOGIN_PREF_V2_CHANGE_PIN_ENTER_CURRENT_PIN)
    }
}
