/*
 * Contract for recording that a list of notifications has been viewed.
 */
package au.com.welberia.customerapp.feature.dashboard.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification

interface ViewNotificationUseCase {
    suspend operator fun invoke(viewedNotifications: List<Notification>)
}
