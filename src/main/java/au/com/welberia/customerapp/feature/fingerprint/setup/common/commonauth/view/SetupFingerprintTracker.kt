/*
 * Analytics hooks for each action on the fingerprint setup screen and for its display.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view

interface SetupFingerprintTracker {
    fun trackBackPressed()

    fun trackEnableFingerprintPressed()

    fun trackSetupLaterPressed()

    fun trackView()
}
