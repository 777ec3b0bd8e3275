/*
 * Defines the contract for recording a batch of notifications as viewed by the user.
 */
package au.com.welberia.customerapp.feature.notifications.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification

interface ViewNotificationUseCase {
    suspend operator fun invoke(viewedNotifications: List<Notification>)
}
