/*
 * Contract for dismissing one notification from a coroutine.
 */
package au.com.welberia.customerapp.feature.notifications.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification

interface DismissNotificationUseCase {
    suspend operator fun invoke(notification: Notification)
}
