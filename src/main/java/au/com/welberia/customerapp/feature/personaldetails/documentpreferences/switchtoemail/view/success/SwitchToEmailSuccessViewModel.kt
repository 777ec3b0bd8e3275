/*
 * Holds the confirmed email for display. It records the screen view when the fragment reports the
 * view is ready, and records the OK press before navigating away.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.success

import androidx.lifecycle.ViewModel

class SwitchToEmailSuccessViewModel(
    private val email: String,
    private val tracker: SwitchToEmailSuccessTracker,
    private val navigator: SwitchToEmailSuccessNavigator
) : ViewModel() {
    val emailAddress get() = email
    fun onBackPressed() {
        // The event is tracked before navigation runs, so it is recorded before the screen leaves.
        tracker.trackConfirmationOkPressed()
        navigator.onBackPressed()
    }

    fun onViewReady() {
        tracker.trackConfirmationScreenView()
    }
}
