/*
 * Shows a blocking alert on the app's current activity saying no PIN is set up; pressing OK logs
 * the user out.
 */
package au.com.welberia.customerapp.feature.pin.entry.common.commonauth.data

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.application.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R

class NoPinSetupHandler(private val iagApplication: IAGApplication) {

    fun handleNoPinSetup() {
        // The cast needs currentActivity to be a non-null BaseActivity, otherwise it throws.
        val builder = MaterialAlertDialogBuilder(iagApplication.currentActivity as BaseActivity)
        with(builder) {
            setTitle(R.string.login_pin_entry_not_setup_error_title)
            setMessage(R.string.login_pin_entry_not_setup_error_description)
            setPositiveButton(android.R.string.ok
            ) { _, _ ->
                iagApplication.logoutUser()
            }
            // Back presses and outside taps can't dismiss the dialog, so logout runs only through
            // the OK button.
            setCancelable(false)
            show()
        }
    }
}
