/*
 * Navigation called when the user confirms the setup-success screen.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view

interface SetupFingerprintSuccessfulNavigator {
    fun onSetupFingerprintCompleted()
}
