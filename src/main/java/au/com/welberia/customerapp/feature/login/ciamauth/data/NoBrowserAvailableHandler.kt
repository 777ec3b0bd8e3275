package au.com.welberia.customerapp.feature.login.ciamauth.data

import au.com.welberia.customerapp.IAGApplication
import nz.co.state.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NoBrowserAvailableHandler(
    private val iagApplication: IAGApplication
) {
    /**
     * Shows an error dialog on the current activity telling the user that a browser app is needed.
     */
    fun handleNoBrowserAvailable() {
        // Assumes an activity is showing; with none, this throws NullPointerException.
        val currentActivity = iagApplication.currentActivity!!

        val dialogBuilder = MaterialAlertDialogBuilder(currentActivity)
        dialogBuilder.setTitle(R.string.login_ciam_browser_app_not_found)
        dialogBuilder.setMessage(R.string.login_ciam_browser_app_needed)
        // Nothing to do on click; the dialog just closes.
        dialogBuilder.setPositiveButton(android.R.string.ok) { _, _ -> }
        dialogBuilder.show()
    }
}
