package au.com.welberia.customerapp.feature.claims.lodgement.view.component

import android.content.Context

import au.com.welberia.customerapp.core.datamodels.action.Action

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Creates a dialog builder with the given title, message and buttons
 * @param context the context, must not be null
 * @param title the dialog title
 * @param message the dialog message
 */
fun createClaimLodgementDialog(
    context: Context?,
    title: String,
    message: String,
    positiveButton: Action?,
    negativeButton: Action?,
    onPositiveAction: (Action) -> Unit,
    onNegativeAction: (Action) -> Unit
) = MaterialAlertDialogBuilder(requireNotNull(context)).apply {
    setTitle(title)
    setMessage(message)

    // Both button callbacks dismiss the dialog even when no action was given, so a button with
    // null text still closes it.
    setPositiveButton(positiveButton?.text) { di, _ ->
        if (positiveButton != null) {
            onPositiveAction(positiveButton)
        }
        di.dismiss()
    }

    // The negative callback runs before dismissal, so the handler sees the dialog still open.
    setNegativeButton(negativeButton?.text) { di, _ ->
        if (negativeButton != null) {
            onNegativeAction(negativeButton)
        }

        di.dismiss()
    }
}
