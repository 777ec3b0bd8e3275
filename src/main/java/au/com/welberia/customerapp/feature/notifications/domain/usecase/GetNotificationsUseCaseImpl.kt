/*
 * Builds the notification list for display by fetching from the repository on the default
 * dispatcher, then running the items through processNotifications. Processing happens in a fixed
 * order: it adds the local login-preferences prompt, removes dismissed notifications, removes
 * inactive-feature notifications, marks read state, applies the experiment, then sorts by
 * priority. Because the local prompt is added before filtering, the filter also sees it.
 * Repository failures pass through unchanged. Cancellation and other exceptions are logged and
 * turned into AppException failures.
 */
package au.com.welberia.customerapp.feature.notifications.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.core.datamodels.notification.NotificationsRemoteExperiment
import au.com.welberia.customerapp.feature.experiments.domain.ExperimentRepository
import au.com.welberia.customerapp.feature.notifications.domain.NotificationFilter
import au.com.welberia.customerapp.feature.notifications.domain.repository.LocalNotificationType
import au.com.welberia.customerapp.feature.notifications.domain.repository.NotificationsRepository
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.user.AuthoritiesManager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import au.com.welberia.customerapp.common.logging.ErrorLogger

import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

class GetNotificationsUseCaseImpl(
    private val authoritiesManager: AuthoritiesManager,
    private val notificationsRepository: NotificationsRepository,
    private val appSettings: AppSettings,
    private val notificationFilter: NotificationFilter,
    private val experimentRepository: ExperimentRepository<Notifications, NotificationsRemoteExperiment>,
    private val logger: ErrorLogger,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) :
    GetNotificationsUseCase {

    companion object {
        const val APP_LOGIN_PREFERENCES_SETUP_MESSAGE_IDENTIFIER = "APP_PREFERENCES_IDENTIFIER"
    }

    /**
     * Changes the given list in place. The prompt is added only when the selected profile is
     * Primary, no preferred login method is set and the message has not been dismissed. A null
     * profile fails the Primary check and returns early.
     */
    private fun addLoginMethodSetupNotification(notifications: MutableList<Notification>) {
        val selectedProfile = authoritiesManager.selectedProfile
        if (selectedProfile?.authorityType != AuthorityType.Primary) {
            return
        }

        if (!appSettings.isPreferredLoginMethodSet() &&
            !appSettings.isLoginPreferencesMessageDismissed()
        ) {
            notifications.add(
                notificationsRepository.getLocalNotification(
                    LocalNotificationType.LOGIN_PREFERENCES
                )
            )
        }
    }

    private suspend fun processNotifications(notifications: Notifications, shouldForceRefresh : Boolean): Notifications {
        val finalContentList = mutableListOf<Notification>()
        // Null content gives an empty starting list instead of an error.
        notifications.content?.let { finalContentList.addAll(it) }
        addLoginMethodSetupNotification(finalContentList)
        val removeDismissedList = notificationFilter.removeDismissedNotifications(finalContentList)
        val removeInactiveList =
            notificationFilter.removeNotificationsForInactiveFeatures(removeDismissedList)

        // A missing viewed set is treated as empty, so every notification is marked unread.
        val viewedNotifications = appSettings.getViewedNotifications() ?: emptySet()

        // A notification counts as read if any of its identifiers was viewed. For example,
        // identifiers [a, b] with viewed {b} gives read = true. This sets the field on the
        // existing Notification objects.
        removeInactiveList.forEach { notification ->
            notification.read = viewedNotifications.any { notification.identifiers.contains(it) }
        }

        // Only the content is replaced here; the other fields are carried over so the experiment
        // step receives the full payload.
        val filteredNotification = Notifications(
            content = removeInactiveList,
            otherContent = notifications.otherContent,
            policies = notifications.policies,
            data = notifications.data,
            experiment_config = notifications.experiment_config
        )

        val experimentNotifications = experimentRepository.applyExperiment(filteredNotification, shouldForceRefresh)

        // Sorts in ascending priority, with a null priority treated as Int.MAX_VALUE so those
        // items come last. For example, priorities 2, null, 1 become 1, 2, null. sortedBy is
        // stable, so equal priorities keep the order from the experiment step.
        return Notifications(
            content = experimentNotifications.content?.sortedBy { it.priority ?: Int.MAX_VALUE }?.toMutableList(),
            otherContent = experimentNotifications.otherContent,
            policies = experimentNotifications.policies,
            data = experimentNotifications.data,
            experiment_config = experimentNotifications.experiment_config
        )
    }

    override suspend fun invoke(forceRefresh: Boolean): TaskResult<Notifications, AppException> {
        return try {
            withContext(defaultDispatcher) {
                when (val notificationsResult = notificationsRepository.getNotifications(forceRefresh)) {
                    is TaskResult.Success -> {
                        TaskResult.Success(processNotifications(notificationsResult.item, forceRefresh))
                    }

                    is TaskResult.Failure -> {
                        // The repository's failure is returned as is, without logging.
                        notificationsResult
                    }
                }
            }
        } catch (cancelledException: CancellationException) {
            // This catch comes before the general Exception catch because CancellationException is
            // itself an Exception. Without this order, cancellation would be reported as
            // GenericException.
            logger.log(this.TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        } catch (exception: Exception) {
            // An exception with no message is logged with an empty string.
            logger.log(this.TAG, exception.message ?: "", null)
            TaskResult.Failure(AppException.GenericException())
        }
    }
}
