/*
 * Contract for fetching notifications, with forceRefresh defaulting to false; it can also throw,
 * which @Throws exposes to Java callers.
 */
package au.com.welberia.customerapp.feature.notifications.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications

interface GetNotificationsUseCase {
    @Throws(Exception::class)
    suspend operator fun invoke(forceRefresh: Boolean = false): TaskResult<Notifications, AppException>
}
