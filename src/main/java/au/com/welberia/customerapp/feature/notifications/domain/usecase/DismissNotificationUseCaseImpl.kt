/*
 * Dismisses a notification by storing all of its identifiers in app settings, where
 * NotificationFilter reads them to hide it.
 */
package au.com.welberia.customerapp.feature.notifications.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class DismissNotificationUseCaseImpl(
    private val appSettings: AppSettings,
) : DismissNotificationUseCase {

    override suspend operator fun invoke(notification: Notification) {
        appSettings.updateDismissedNotification(notification.identifiers.toList())
    }
}
