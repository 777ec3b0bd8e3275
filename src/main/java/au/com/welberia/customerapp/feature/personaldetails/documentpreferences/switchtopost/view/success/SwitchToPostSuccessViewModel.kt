/*
 * Turns screen events into tracking and navigation. Showing the view records a screen view. Back
 * or OK records the OK event first, then pops the flow.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.success

import androidx.lifecycle.ViewModel

class SwitchToPostSuccessViewModel(
    private val tracker: SwitchToPostSuccessTracker,
    private val navigator: SwitchToPostSuccessNavigator
) : ViewModel() {

    fun onViewReady() {
        tracker.trackConfirmationScreenView()
    }

    fun onBackPressed() {
        tracker.trackConfirmationOkPressed()
        navigator.onBackPressed()
    }
}
