/*
 * Contract for notification data: a flow of results for a given customer, a one-shot suspend load,
 * locally built notifications, recording viewed identifiers and clearing the cache.
 */
package au.com.welberia.customerapp.feature.notifications.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import kotlinx.coroutines.flow.Flow

interface NotificationsRepository {
    fun getCustomerNotifications(
        forceRefresh: Boolean,
        customerId: String
    ): Flow<Result<Notifications>>

    @Throws(Exception::class)
    suspend fun getNotifications(forceRefresh: Boolean): TaskResult<Notifications, AppException>
    fun getLocalNotification(type: LocalNotificationType): Notification

    suspend fun updateViewedNotifications(messageIdentifiers: Set<String>)

    fun clearCache()
}
