/*
 * Contract for turning a fetched Notifications set into the one to display, with a flag to force a
 * refresh.
 */
package au.com.welberia.customerapp.feature.notificationsV2.domain

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications

interface NotificationsProcessor {
    suspend fun processNotifications(
        notifications: Notifications,
        shouldForceRefresh: Boolean,
    ) : Notifications
}
