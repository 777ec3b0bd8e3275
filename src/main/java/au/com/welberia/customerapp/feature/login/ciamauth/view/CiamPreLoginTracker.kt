/*
 * Turns pre-login screen actions into analytics calls on the injected CommonTracker: one screen
 * view, several button-press events, and events for login outcomes. Failure tracking picks its
 * event from the error type, and success tracking may send a second event. Callers therefore pass
 * the raw login result or the pending-setup flag rather than choosing event names themselves.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamAuthError
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamLoginAndRegisterUseCaseImpl
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

class CiamPreLoginTracker(private val tracker: CommonTracker) {

    fun trackView() {
        tracker.trackView(ViewName.LOGIN_V2_PRELOGIN)
    }

    fun trackOnLoginPressed() {
        tracker.trackEvent(EventName.LOGIN_V2_PRELOGIN)
    }

    fun trackOnRegisterPressed() {
        tracker.trackEvent(EventName.LOGIN_V2_PRELOGIN_REGISTER)
    }

    fun trackLoginFailed(loginResult: TaskResult.Failure<Boolean, CiamLoginAndRegisterUseCaseImpl.CiamLoginError>) {
        val error = loginResult.error

        // Only a CiamError wrapping NoBrowserAvailable gets the no-browser event; any other
        // CiamLoginError, including a CiamError with a different cause, gets the generic
        // password-failed event.
        if (error is CiamLoginAndRegisterUseCaseImpl.CiamLoginError.CiamError &&
            error.error == CiamAuthError.NoBrowserAvailable
        ) {
            tracker.trackEvent(EventName.LOGIN_V2_PASSWORD_FAILED_NO_BROWSER)
        } else {
            tracker.trackEvent(EventName.LOGIN_V2_PASSWORD_FAILED)
        }
    }

    fun trackLoginWithPasswordSuccess(isEasyLoginSetupPending: Boolean) {
        tracker.trackEvent(EventName.LOGIN_V2_PASSWORD_SUCCESS)

        // A first login with easy-login setup still pending sends two events: password success,
        // then first time.
        if (isEasyLoginSetupPending){
            tracker.trackEvent(EventName.LOGIN_V2_FIRST_TIME)
        }
    }

    fun trackContactUsPressed() {
        tracker.trackEvent(EventName.LOGIN_V2_CONTACT_US)
    }
}
