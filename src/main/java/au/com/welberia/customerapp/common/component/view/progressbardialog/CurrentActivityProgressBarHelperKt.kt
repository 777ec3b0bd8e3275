package au.com.welberia.customerapp.common.component.view.progressbardialog

import android.content.Context

/**
 * Shows a spinner dialog for the duration of operation and returns its result.
 */
suspend fun <T> Context.showProgressBarDialogWhile(
    isCancelable: Boolean = false,
    operation: suspend () -> T
): T {
    val progressBarDialog = ProgressBarDialog(this, isCancelable)
    progressBarDialog.show()
    // If operation throws or is cancelled, the dismiss below still runs and the dialog is
    // closed.
    val output = try {
        operation()
    } finally {
        progressBarDialog.dismiss()
    }
    return output
}
