/*
 * Gives booking steps a shared cancel button: an implementer passes a view, which shows a
 * confirmation dialog on click that the back button cannot close. The isEditing flag chooses
 * between the edit and the default title and message strings, and only the positive button calls
 * back.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view

import android.view.View
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R
import au.com.welberia.customerapp.util.show

@AppointmentSuite
interface CancellableBookingStep {

    /**
     * The click is wired before the view is made visible. The listener captures isEditing and the
     * callback, so later changes to either need a new call.
     */
    fun setupCancelBookingFlowButton(view: View, isEditing: Boolean?, onCancelConfirmed: (Boolean) -> Unit) {
        view.setOnClickListener {
            showCancelDialog(view, isEditing, onCancelConfirmed)
        }
        view.show()
    }

    fun showCancelDialog(view: View, isEditing: Boolean?, onConfirmed: (Boolean) -> Unit) {
        MaterialAlertDialogBuilder(view.context)
            .setTitle(
                ifEditingElse(
                    isEditing,
                    R.string.appointment_edit_booking_step_cancel_title,
                    R.string.appointment_booking_step_cancel_title
                )
            )
            .setMessage(
                ifEditingElse(
                    isEditing,
                    R.string.appointment_edit_booking_step_cancel_message,
                    R.string.appointment_booking_step_cancel_message
                )
            )
            .setNegativeButton(R.string.appointment_cancel_dialog_negative_button) { dialog, _ ->
                dialog?.dismiss()
            }
            .setPositiveButton(R.string.appointment_cancel_dialog_positive_button) { dialog, _ ->
                onConfirmed(true)
                // The callback runs before dismissal and always receives true; the negative button
                // dismisses without calling it.
                dialog?.dismiss()
            }
            .setCancelable(false) // this avoids the back button closing the dialog.
            .create()
            .show()
    }

    /**
     * Null counts as not editing, so an isEditing of null picks orElse.
     */
    private fun ifEditingElse(isEditing: Boolean?, ifEditing: Int, orElse: Int): Int =
        if (isEditing == true) ifEditing else orElse
}
