/*
 * Tracks the failed-setup screen when it is shown; on OK it tracks the acknowledgement first and
 * then navigates back through the navigator.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

import androidx.lifecycle.ViewModel

class SetupPinFailedViewModel(
    private val tracker: SetupPinFailedTracker,
    private val navigator: SetupPinFailedNavigator,
) : ViewModel() {
    fun onViewReady() {
        tracker.trackSetupFailure()
    }

    fun onOkPressed() {
        tracker.trackSetupFailureConfirmed()
        navigator.onBackPressed()
    }
}
