/*
 * Two MaterialAlertDialogBuilder extensions set a dialog's title, message and buttons, then return
 * the same builder so the caller can keep chaining and call show(). Each button click runs the
 * caller's action first and then dismisses the dialog. The conditional version takes its text from
 * a ConditionalMessage and the labels passed in. The unsaved-changes version reads fixed string
 * resources through the builder's context.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.view

import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.core.domainmodels.message.ConditionalMessage
import nz.co.state.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun MaterialAlertDialogBuilder.createConditionalMessageDialog(
	conditionalMessage: ConditionalMessage,
	positiveText: String?,
	negativeText: String?,
	positiveButtonAction: () -> Unit = {},
	negativeButtonAction: () -> Unit = {},
): MaterialAlertDialogBuilder = this.apply {
	setTitle(conditionalMessage.header)
	setMessage(conditionalMessage.description)

	// A null label leaves that button out, so the dialog can have two buttons, one or none.
	positiveText?.let { text ->
		setPositiveButton(text) { dialog, _ ->
			positiveButtonAction()
			dialog.dismiss()
		}
	}
	negativeText?.let { text ->
		setNegativeButton(text) { dialog, _ ->
			negativeButtonAction()
			dialog.dismiss()
		}
	}
}

/**
 * Extension function for creating a unsaved changes dialog box
 * @param positiveButtonAction action for the positive button
 * @param negativeButtonAction action for the negative button
 */
@PolicySuite
fun MaterialAlertDialogBuilder.createUnsavedChangesDialog(
	positiveButtonAction: () -> Unit,
	negativeButtonAction: () -> Unit = {},
): MaterialAlertDialogBuilder = this.apply {
	setTitle(context.getString(R.string.dialog_unsaved_changes_title))
	setMessage(context.getString(R.string.dialog_unsaved_changes_body))
	setPositiveButton(
		context.getString(R.string.dialog_unsaved_changes_positive_button)
	) { dialog, _ ->
		positiveButtonAction()
		dialog.dismiss()
	}
	setNegativeButton(
		context.getString(R.string.dialog_unsaved_changes_negative_button)
	) { dialog, _ ->
		negativeButtonAction()
		dialog.dismiss()
	}
}
