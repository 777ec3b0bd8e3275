/*
 * Dispatches a tapped notification: preference notifications are only dismissed, while others run
 * their action and may then be dismissed.
 */
package au.com.welberia.customerapp.common.view.notification

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.NotificationType

object NotificationHelper {
    fun invokeAction(
            notification: Notification,
            currentAction: Action?,
            onSuccessAction: (AppAction) -> Unit,
            onDismiss: ((Notification) -> Unit)?,
    ) {
        if (notification.messageType == NotificationType.NotificationPreferences) {
            onDismiss?.invoke(notification)
            return
        }
        // With a null action nothing happens, not even dismissal.
        currentAction?.let { action ->
            onSuccessAction.invoke(AppAction(action))
            // The flag is nullable, so null counts as false; any dismissal comes after the action
            // callback.
            if (action.dismiss_on_return == true) {
                onDismiss?.invoke(notification)
            }
        }
    }
}
