/*
 * Overlays the non-null fields of one experiment DataNotification onto an existing Notification,
 * editing it in place.
 */
package au.com.welberia.customerapp.feature.notifications.data

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.notification.DataNotification
import au.com.welberia.customerapp.feature.experiments.transformer.ActionsTransformer
import au.com.welberia.customerapp.feature.experiments.transformer.GenericEntityTransformer

class NotificationTransformer(private val experimentNotification: DataNotification) {

    fun transform(notification: Notification) {
        // Generic fields are applied first, so the title, text and tracking set below take
        // precedence over anything this step wrote to them.
        GenericEntityTransformer(experimentNotification).transform(notification)

        experimentNotification.title?.let {
            notification.title = it
        }

        experimentNotification.text?.let {
            notification.text = it
        }

        experimentNotification.tracking?.let {
            notification.tracking = it
        }

        // Actions are edited through the notification's existing list rather than replaced.
        experimentNotification.actions?.let {
            ActionsTransformer(it).transform(notification.actions)
        }
    }
}
