package au.com.welberia.customerapp.common.view.quicklinkaction

import android.content.Context
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.Action

/**
 * Decides whether an action runs at once or only after the user confirms or picks from a dialog.
 */
interface QuickLinkActionHandler {

    /**
     * Use to handle a quick link action
     *
     * @param context The current context
     * @param action The action that needs to be handled
     * @param handleAction Callback that performs the resulting action.
     */
    fun handleQuickLinkAction(context: Context, action: Action, handleAction: (AppAction) -> Unit)
}
