/*
 * Builds the displayed notification set from a fetched one. It adds a local login-preferences
 * notice when that applies, drops dismissed notifications and those for inactive features, sets
 * read state from locally stored viewed ids, passes the result through the experiment repository
 * and sorts by priority. Each step produces a new list or Notifications object, except the read
 * flags, which are set in place on the filtered items. The other fields (otherContent, policies,
 * data, experiment_config) are carried unchanged into the experiment step, and whatever that step
 * returns is kept.
 */
package au.com.welberia.customerapp.feature.notificationsV2.domain

import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.core.datamodels.notification.NotificationsRemoteExperiment
import au.com.welberia.customerapp.feature.experiments.domain.ExperimentRepository
import au.com.welberia.customerapp.feature.notifications.domain.NotificationFilter
import au.com.welberia.customerapp.feature.notifications.domain.repository.LocalNotificationType
import au.com.welberia.customerapp.feature.notifications.domain.repository.NotificationsRepository
import au.com.welberia.customerapp.service.shareprefrences.AppSettingRepository
import au.com.welberia.customerapp.service.user.AuthoritiesManager

class NotificationsProcessorImpl(
    private val appSettings: AppSettingRepository,
    private val authoritiesManager: AuthoritiesManager,
    private val experimentRepository: ExperimentRepository<Notifications, NotificationsRemoteExperiment>,
    private val notificationFilter: NotificationFilter,
    private val notificationsRepository: NotificationsRepository,
) : NotificationsProcessor {

    /**
     * Appends the local notice only when the selected profile is Primary and the user has neither
     * set a preferred login method nor dismissed this message. With no selected profile it does
     * nothing.
     */
    private fun addLoginMethodSetupNotification(notifications: MutableList<Notification>) {
        val selectedProfile = authoritiesManager.selectedProfile ?: return
        if (selectedProfile.authorityType != AuthorityType.Primary) {
            return
        }

        if (appSettings.isPreferredLoginMethodSet() || appSettings.isLoginPreferencesMessageDismissed()) {
            return
        }

        notifications.add(
            notificationsRepository.getLocalNotification(LocalNotificationType.LOGIN_PREFERENCES)
        )
    }

    override suspend fun processNotifications(
        notifications: Notifications,
        shouldForceRefresh: Boolean,
    ): Notifications {
        // Add the local notification here
        val notificationsWithLocal = ArrayList<Notification>()
        // Null content is treated as an empty list, so the local notice can still be the only
        // entry.
        val content = notifications.content
        content?.let { notificationsWithLocal.addAll(it) }
        addLoginMethodSetupNotification(notificationsWithLocal)

        // The local notice is added before filtering, so it goes through the same dismissal and
        // feature filters as fetched notifications.
        val notificationsWithoutDismissed = notificationFilter.removeDismissedNotifications(
            notifications = notificationsWithLocal
        )

        val filteredNotifications = notificationFilter.removeNotificationsForInactiveFeatures(
            notifications = notificationsWithoutDismissed,
        )

        val localViewedNotifications = appSettings.getViewedNotifications() ?: emptySet()

        filteredNotifications.forEach {
            // A notification counts as read if any of its identifiers is among the viewed ids. For
            // example, identifiers [a, b] with viewed {b} gives read = true. With no stored set,
            // every notification is marked unread.
            it.read = localViewedNotifications.any { id -> it.identifiers.contains(id) }
        }

        val filteredResult = Notifications(
            content = filteredNotifications,
            otherContent = notifications.otherContent,
            policies = notifications.policies,
            data = notifications.data,
            experiment_config = notifications.experiment_config
        )

        val experimentResult = experimentRepository.applyExperiment(
            filteredResult,
            forceRefresh = shouldForceRefresh
        )

        val sortedNotifications = experimentResult.content
            ?.sortedBy { it.priority ?: Int.MAX_VALUE } // notifications without a priority go last
            ?.toMutableList()

        return Notifications(
            content = sortedNotifications,
            otherContent = experimentResult.otherContent,
            policies = experimentResult.policies,
            data = experimentResult.data,
            experiment_config = experimentResult.experiment_config
        )
    }
}
