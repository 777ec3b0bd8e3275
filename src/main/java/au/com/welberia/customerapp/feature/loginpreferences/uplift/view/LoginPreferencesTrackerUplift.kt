/*
 * Maps each login-preferences interaction to exactly one CommonTracker call. It uses trackView for
 * the screen and for the disable-PIN prompt, and trackEvent for taps, toggles and the prompt's two
 * answers. The class holds no state, so its methods can be called in any order, and callers decide
 * which one matches each interaction.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

public class LoginPreferencesTrackerUplift(private val commonTracker: CommonTracker) {
    /**
     * Cancel and confirm record the two outcomes of the prompt logged by
     * trackViewDisablePinDialog.
     */
    public fun trackCancelDisablePinEvent() {
        commonTracker.trackEvent(EventName.LOGIN_PREF_V2_DISABLE_PIN_PROMPT_CANCEL)
    }

    public fun trackChangePinClickedEvent() {
        commonTracker.trackEvent(EventName.LOGIN_PREF_V2_CHANGE_PIN)
    }

    public fun trackConfirmDisablePinEvent() {
        commonTracker.trackEvent(EventName.LOGIN_PREF_V2_DISABLE_PIN_PROMPT_CONTINUE)
    }

    public fun trackScreenView() {
        commonTracker.trackView(ViewName.LOGIN_PREF_V2)
    }

    /**
     * Fingerprint and PIN each have separate on and off events, so the caller must pick the method
     * that matches the direction of the toggle.
     */
    public fun trackToggleOffFingerprintEvent() {
        commonTracker.trackEvent(EventName.LOGIN_PREF_V2_DISABLE_FINGERPRINT)
    }

    public fun trackToggleOffPinEvent() {
        commonTracker.trackEvent(EventName.LOGIN_PREF_V2_DISABLE_PIN)
    }

    public fun trackToggleOnFingerprintEvent() {
        commonTracker.trackEvent(EventName.LOGIN_PREF_V2_ENABLE_FINGERPRINT)
    }

    public fun trackToggleOnPinEvent() {
        commonTracker.trackEvent(EventName.LOGIN_PREF_V2_ENABLE_PIN)
    }

    public fun trackViewDisablePinDialog() {
        commonTracker.trackView(ViewName.LOGIN_PREF_V2_DISABLE_PIN_PROMPT)
    }
}
