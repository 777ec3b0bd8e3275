/*
 * Screen-exit actions that the fingerprint setup view model triggers after tracking.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view

interface SetupFingerprintNavigator {
    fun onBackPressed()

    fun onEnableFingerprint()
}
