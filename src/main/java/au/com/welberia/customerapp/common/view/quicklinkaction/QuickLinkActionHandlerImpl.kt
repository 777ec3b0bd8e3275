/*
 * Decides how a quick link action is carried out. With no attached message it runs at once. With a
 * message but no nested actions, a confirm-or-cancel dialog appears. With nested actions, a dialog
 * lists one link button per action. Every path that runs something wraps an Action in AppAction
 * and passes it to the caller's handleAction callback. Cancelling, or choosing a MESSAGE_DISMISS
 * option, closes the dialog without calling it.
 */
package au.com.welberia.customerapp.common.view.quicklinkaction

import au.com.welberia.customerapp.util.gone
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import au.com.welberia.android.components.button.TextLinkButton
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.message.Message
import nz.co.state.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class QuickLinkActionHandlerImpl : QuickLinkActionHandler {

    override fun handleQuickLinkAction(context: Context, action: Action, handleAction: (AppAction) -> Unit) {

        val actionWithMessage: Message? = action.message
        // True both when there is no message and when the message's actions list is empty; the
        // inner check separates them, so a message with actions = [] gets the confirm-or-cancel
        // dialog.
        if (actionWithMessage?.actions.isNullOrEmpty()) {

            if (actionWithMessage != null) {
                setupDisclaimerAlert(context, action, handleAction)
            } else {
                handleAction(AppAction(action))
            }
        } else {
            setupMultiOptionsAlert(context, actionWithMessage, handleAction)
        }
    }

    private fun setupDisclaimerAlert(
        context: Context,
        actionWithMessage: Action,
        handleAction: (AppAction) -> Unit
    ) {
        MaterialAlertDialogBuilder(context).apply {
            setTitle(actionWithMessage.message?.title)
            setMessage(actionWithMessage.message?.text)
            // OK forwards the original action itself, not any nested one.
            setPositiveButton(context.getString(R.string.dashboard_quicklinks_fragment_ok)) { _, _ ->
                handleAction(AppAction(actionWithMessage))
            }
            setNegativeButton(context.getString(R.string.dashboard_quicklinks_fragment_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()
    }

    private fun setupMultiOptionsAlert(
        context: Context,
        actionWithMessage: Message,
        handleAction: (AppAction) -> Unit
    ) {
        // The dialog is created first so the option buttons can be given this instance to dismiss;
        // it has no standard buttons.
        MaterialAlertDialogBuilder(context).create().apply {

            setTitle(actionWithMessage.title)
            setMessage(actionWithMessage.text)
            setView(
                createAlertActionOptions(
                    actionWithMessage.actions,
                    this,
                    handleAction
                )
            )
            show()
            // Only works after show(), since the dialog's views exist once it is shown; if the
            // view is not found nothing happens.
            findViewById<View>(R.id.textSpacerNoButtons)?.gone()
        }
    }

    private fun createAlertActionOptions(
        actions: List<Action>,
        dialog: AlertDialog,
        handleAction: (AppAction) -> Unit
    ) =
        LinearLayoutCompat(dialog.context).apply {
            orientation = LinearLayoutCompat.VERTICAL
            actions.forEach { action ->
                val button = LayoutInflater.from(dialog.context)
                    .inflate(R.layout.item_alert_action_link, this, false)

                button.requireViewById<TextLinkButton>(R.id.button).apply {
                    text = action.text
                }
                button.setOnClickListener {
                    handleAlertAction(handleAction, dialog, action)
                }
                addView(button)
            }
        }

    private fun handleAlertAction(
        handleAction: (AppAction) -> Unit,
        dialog: AlertDialog,
        action: Action
    ) {
        // A MESSAGE_DISMISS option only closes the dialog; any other type is forwarded first, then
        // the dialog is dismissed either way.
        when (action.type) {
            ActionType.MESSAGE_DISMISS -> Unit
            else -> handleAction(AppAction(action))
        }
        dialog.dismiss()
    }
}
