/*
 * Records easy login analytics by mapping each user action or displayed screen to a fixed
 * EventName or ViewName and forwarding it to LoginTracker. Screens and dialogs being shown go
 * through trackView, and taps and outcomes go through trackEvent.
 */
package au.com.welberia.customerapp.feature.easylogin.view

import au.com.welberia.customerapp.feature.login.commonauth.domain.LoginTracker
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

class EasyLoginTracker(
    private val loginTracker: LoginTracker
) {
    fun trackFingerPrintLoginCancelled() {
        loginTracker.trackEvent(EventName.LOGIN_V2_FINGERPRINT_CANCEL)
    }

    fun trackFingerprintLoginDialogShown() {
        loginTracker.trackView(ViewName.LOGIN_V2_FINGERPRINT)
    }

    fun trackLoginFingerprintSuccess() {
        loginTracker.trackEvent(EventName.LOGIN_V2_FINGERPRINT_SUCCESS)
    }

    fun trackLoginPinFailed() {
    }

    fun trackLoginPinSuccess() {
        loginTracker.trackEvent(EventName.LOGIN_V2_PIN_SUCCESS)
    }

    fun trackOnContactUsSelected() {
        loginTracker.trackEvent(EventName.LOGIN_V2_CONTACT_US)
    }

    fun trackOnForgotPinPressed() {
        loginTracker.trackEvent(EventName.LOGIN_V2_FORGOT_PIN)
    }

    fun trackPinEntryShown() {
        loginTracker.trackView(ViewName.LOGIN_V2_PIN)
    }

    fun trackPinResetCancelled() {
        loginTracker.trackEvent(EventName.LOGIN_V2_RESET_PIN_CANCEL)
    }

    fun trackPinResetContinue() {
        loginTracker.trackEvent(EventName.LOGIN_V2_RESET_PIN_CONTINUE)
    }

    /**
     * Recorded as a view rather than an event, so the dialog appearing is counted separately from
     * the choice that trackPinResetContinue and trackPinResetCancelled record.
     */
    fun trackPinResetDialogShown() {
        loginTracker.trackView(ViewName.LOGIN_V2_PIN_RESET_DIALOG)
    }

    /**
     * Recorded under SWITCH_ACCOUNT, the only event name here without the LOGIN_V2_ prefix.
     */
    fun trackSwitchUserPressed() {
        loginTracker.trackEvent(EventName.SWITCH_ACCOUNT)
    }
}
