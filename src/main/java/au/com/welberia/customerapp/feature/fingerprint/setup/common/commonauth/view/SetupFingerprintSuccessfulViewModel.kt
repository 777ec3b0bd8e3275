/*
 * Drives the setup-success screen. It tracks the display once the view is ready, and on OK it
 * tracks the confirmation before navigating onward.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view

import androidx.lifecycle.ViewModel

class SetupFingerprintSuccessfulViewModel(
    private val navigator: SetupFingerprintSuccessfulNavigator,
    private val tracker: SetupFingerprintSuccessfulTracker
) : ViewModel() {

    fun onOkButtonPressed() {
        tracker.trackSetupSuccessConfirmed()
        navigator.onSetupFingerprintCompleted()
    }

    fun onViewReady() {
        tracker.trackSetupSuccess()
    }
}
