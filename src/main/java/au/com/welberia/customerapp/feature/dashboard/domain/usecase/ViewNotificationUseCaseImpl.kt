/*
 * Gathers every identifier from the viewed notifications and passes the deduplicated set to app
 * settings in a single update.
 */
package au.com.welberia.customerapp.feature.dashboard.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.service.shareprefrences.AppSettingRepository

class ViewNotificationUseCaseImpl(
    private val appSettings: AppSettingRepository
) : ViewNotificationUseCase {
    override suspend operator fun invoke(viewedNotifications: List<Notification>) {
        // An identifier shared by several notifications becomes one entry. An empty list still
        // calls the update, with an empty set.
        val identifiers = mutableListOf<String>().apply {
            viewedNotifications.forEach { notification ->
                addAll(notification.identifiers.toList())
            }
        }.toSet()

        appSettings.updateViewedNotifications(identifiers)
    }
}
