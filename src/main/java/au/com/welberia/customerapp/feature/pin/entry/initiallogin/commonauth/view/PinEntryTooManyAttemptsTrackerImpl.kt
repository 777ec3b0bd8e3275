/*
 * Maps the too-many-attempts screen's tracking callbacks onto LoginTracker, recording both the
 * screen and the reset-PIN press as views rather than events.
 */
package au.com.welberia.customerapp.feature.pin.entry.initiallogin.commonauth.view

import au.com.welberia.customerapp.feature.login.commonauth.domain.LoginTracker
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsTracker
import au.com.welberia.customerapp.service.tracking.ViewName

class PinEntryTooManyAttemptsTrackerImpl(
    private val loginTracker: LoginTracker
) : PinEntryTooManyAttemptsTracker {

    override fun trackResetPinPressed() {
        loginTracker.trackView(ViewName.LOGIN_PIN_MODAL_RESET)
    }

    override fun trackView() {
        loginTracker.trackView(ViewName.LOGIN_PIN_ERROR_MANY_ATTEMPTS)
    }
}
