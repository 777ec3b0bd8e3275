/*
 * Shows a Material alert dialog for resetting a forgotten PIN. The continue button runs the
 * confirm callback. The cancel button dismisses the dialog and then runs the optional cancel
 * callback.
 */
package au.com.welberia.customerapp.common.view.dialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import android.content.DialogInterface
import nz.co.state.R

object ForgotPinDialog {

    /**
     * Only runs the callback; the dialog and button id arguments are not used.
     */
    private fun onConfirmClicked(onConfirmPressed: () -> Unit, di: DialogInterface, id : Int) {
        onConfirmPressed()
    }

    private fun onCancelClicked(onCancelPressed: (() -> Unit)?, di: DialogInterface, id : Int) {
        di.dismiss()
        onCancelPressed?.invoke()
    }

    /**
     * Builds and shows a new dialog on each call and keeps no reference to it.
     */
    fun showForgotPinDialog(context: Context, onConfirmPressed: () -> Unit, onCancelPressed: (() -> Unit)? = null) {
        MaterialAlertDialogBuilder(context).apply {
            setTitle(R.string.easy_login_pin_entry_reset_alert_title)
            setMessage(R.string.easy_login_pin_entry_reset_alert_message)
            setPositiveButton(R.string.easy_login_pin_reset_continue) { dialog, id -> onConfirmClicked(onConfirmPressed, dialog, id) }
            setNegativeButton(android.R.string.cancel) { dialog, id -> onCancelClicked(onCancelPressed, dialog, id) }
        }.create().show()
    }

}
