/*
 * Records viewed notifications by collecting every identifier from each notification into one set
 * and passing that set to the repository.
 */
package au.com.welberia.customerapp.feature.notifications.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.feature.notifications.domain.repository.NotificationsRepository

class ViewNotificationUseCaseImpl(private val notificationsRepository: NotificationsRepository) :
    ViewNotificationUseCase {

    override suspend operator fun invoke(viewedNotifications: List<Notification>) {
        val flatMapList = mutableListOf<String>()
        viewedNotifications.forEach {
            flatMapList.addAll(it.identifiers)
        }
        // Duplicate identifiers collapse into one entry in the set. An empty input still calls the
        // repository, with an empty set.
        notificationsRepository.updateViewedNotifications(flatMapList.toSet())
    }
}
