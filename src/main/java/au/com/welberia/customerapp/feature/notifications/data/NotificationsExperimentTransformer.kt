/*
 * Applies a remote notifications experiment to already loaded Notifications, handling content and
 * otherContent separately. Each notification is matched to an experiment message by experiment ID.
 * A hidden match removes the notification, any other match overwrites its fields through
 * NotificationTransformer, and unmatched notifications stay as they are. A list that is not a
 * MutableList at runtime, or that has no experiment counterpart, is skipped.
 */
package au.com.welberia.customerapp.feature.notifications.data

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.core.datamodels.notification.DataNotification
import au.com.welberia.customerapp.core.datamodels.notification.NotificationsRemoteExperiment
import au.com.welberia.customerapp.feature.experiments.data.ExperimentTransformer

class NotificationsExperimentTransformer :
    ExperimentTransformer<Notifications, NotificationsRemoteExperiment> {

    override fun transform(item: Notifications, experiment: NotificationsRemoteExperiment) {
        // The lists are changed in place; they come from Gson or the processor as mutable lists.
        (item.content as? MutableList<Notification>)?.let { notifications ->
            experiment.content?.let { experimentNotifications ->
                transform(notifications, experimentNotifications)
            }
        }

        (item.otherContent as? MutableList<Notification>)?.let { notifications ->
            experiment.otherContent?.let { experimentNotifications ->
                transform(notifications, experimentNotifications)
            }
        }
    }

    private fun transform(
        notifications: MutableList<Notification>,
        experimentMessages: List<DataNotification>
    ) {
        val notificationsToHide = ArrayList<Notification>()

        // find takes the first message with an equal ID, and null equals null, so a notification
        // without an experiment ID matches the first message without one.
        notifications.forEach { notification ->
            val experimentNotification =
                experimentMessages.find { message -> message.experiment?.id == notification.experiment?.id }

            experimentNotification?.let {
                if (it.hidden == true) {
                    notificationsToHide.add(notification)
                } else {
                    NotificationTransformer(experimentNotification).transform(notification)
                }
            }
        }

        // Removal waits until after the loop, because removing from the list while forEach
        // iterates it would throw ConcurrentModificationException.
        notifications.removeAll(notificationsToHide)
    }

    override val experimentClass = NotificationsRemoteExperiment::class.java
}
