/*
 * Analytics hooks for showing and confirming the setup-success screen.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view

interface SetupFingerprintSuccessfulTracker {
    fun trackSetupSuccess()

    fun trackSetupSuccessConfirmed()
}
