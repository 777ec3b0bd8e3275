/*
 * Sends login-flow analytics for both the fingerprint setup prompt and its success screen through
 * one injected CommonTracker. Screen appearances are reported with trackView and button presses
 * with trackEvent, each under a login V2 name. Back presses and confirmation of success are
 * accepted but record nothing.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintSuccessfulTracker
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintTracker
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

class LoginSetupFingerprintTrackerUplift(
    private val tracker: CommonTracker
) : SetupFingerprintSuccessfulTracker, SetupFingerprintTracker {

    override fun trackView() = tracker.trackView(ViewName.LOGIN_V2_SETUP_FINGERPRINT)

    /**
     * The method body is empty, so back presses on the setup prompt produce no analytics call.
     */
    override fun trackBackPressed() {
    }

    override fun trackEnableFingerprintPressed() = tracker.trackEvent(
        EventName.LOGIN_V2_ENABLE_FINGERPRINT
    )

    override fun trackSetupLaterPressed() = tracker.trackEvent(
        EventName.LOGIN_V2_BIOMETRICS_SETUP_LATER
    )

    /**
     * Success is reported as a screen view, not as an event.
     */
    override fun trackSetupSuccess() =
        tracker.trackView(ViewName.LOGIN_V2_SETUP_FINGERPRINT_SUCCESS)

    /**
     * The method body is empty, so pressing OK on the success screen sends nothing.
     */
    override fun trackSetupSuccessConfirmed() {
    }
}
