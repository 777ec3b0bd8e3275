/*
 * Configures a Material alert dialog builder with the unsaved-changes title, message and two
 * buttons, then returns the same builder so the caller can chain show(). Each button runs its
 * callback before dismissing the dialog, and the negative callback defaults to doing nothing.
 */
package au.com.welberia.customerapp.feature.common.exitflow

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R

fun MaterialAlertDialogBuilder.createDiscardedChangesDialog(positiveButtonAction: () -> Unit, negativeButtonAction: () -> Unit = {}) : MaterialAlertDialogBuilder {

        setTitle(context.getString(R.string.claim_lodgment_unsaved_changes_title))
        setMessage(context.getString(R.string.claim_lodgment_unsaved_changes_body))
        setPositiveButton(context.getString(R.string.claim_lodgment_unsaved_changes_positive_button)) { di: DialogInterface, i: Int ->
            positiveButtonAction()
            di.dismiss()
        }

        setNegativeButton(context.getString(R.string.claim_lodgment_unsaved_changes_negative_button)) { di: DialogInterface, i: Int ->
            negativeButtonAction()
            di.dismiss()
        }
        return this
}
