/*
 * Provides a notifications repository with two independent caching paths. The Flow path takes a
 * customer id, fetches through NotificationsRemoteDataSource and stores results in the shared
 * NotificationsCache. The suspend path reads the customer id from AuthoritiesManager, fetches
 * through NotificationClient and keeps results in a private field. Both paths fetch on
 * ioDispatcher and map responses to domain Notifications.
 */
package au.com.welberia.customerapp.feature.notifications.data

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.data.cache.NotificationsCache
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.core.datamodels.notification.toDomainModel
import au.com.welberia.customerapp.core.network.NotificationsRemoteDataSource
import au.com.welberia.customerapp.feature.notifications.domain.repository.LocalNotificationType
import au.com.welberia.customerapp.feature.notifications.domain.repository.NotificationsRepository
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NotificationsRepositoryImpl(
    private val notificationClient: NotificationClient,
    private val authoritiesManager: AuthoritiesManager,
    private val notificationsV2Cache: NotificationsCache,
    private val notificationsRemoteDataSource: NotificationsRemoteDataSource,
    private val appSettings: AppSettings,
    private val loginPreferencesNotificationRepository: LoginPreferencesNotificationRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : NotificationsRepository {
    /**
     * In-memory cache read and written only by getNotifications; clearCache resets this field but
     * not notificationsV2Cache.
     */
    private var notificationsCache: Notifications? = null

    private suspend fun getRemoteNotifications(customerId: String): Notifications {
        val response = notificationsRemoteDataSource.getNotifications(customerId)
        return response.messages.toDomainModel()
    }

    override fun clearCache() {
        notificationsCache = null
    }

    /**
     * The cache check ignores customerId, so a non-forced call returns whatever was stored last,
     * for any customer.
     */
    override fun getCustomerNotifications(forceRefresh: Boolean, customerId: String): Flow<Result<Notifications>> {
        return flow {
            // Serve the cached notifications unless a refresh is requested
            if (!forceRefresh && notificationsV2Cache.notifications != null) {
                // The property is read a second time here; if it became null after the check, the
                // flow completes without emitting anything.
                notificationsV2Cache.notifications?.let {
                    emit((Result.Success(it)))
                }
                return@flow
            }

            try {
                val response = getRemoteNotifications(customerId)
                // The cache is written before emitting, so later non-forced collections reuse this
                // result; on failure the previous cache value is left in place.
                notificationsV2Cache.notifications = response
                emit(Result.Success(response))
            } catch (e: Exception) {
                // Every exception from the fetch or the mapping becomes the same GenericException,
                // so callers cannot tell the causes apart.
                emit(Result.Error(AppException.GenericException()))
            }
        }.flowOn(ioDispatcher)
    }

    override fun getLocalNotification(type: LocalNotificationType): Notification {
        // Because this when is used as an expression, each new LocalNotificationType value needs
        // its own branch here.
        return when (type) {
            LocalNotificationType.LOGIN_PREFERENCES -> {
                loginPreferencesNotificationRepository.getLoginPreferencesNotification()
            }
        }
    }

    override suspend fun getNotifications(
        forceRefresh: Boolean
    ): TaskResult<Notifications, AppException> {
        if (!forceRefresh && notificationsCache != null) {
            return TaskResult.Success(notificationsCache!!)
        }
        // The cache is cleared before fetching, so if this fetch fails, the next non-forced call
        // fetches again instead of returning the old result.
        notificationsCache = null
        try {
            return withContext(ioDispatcher) {
                val customerId = authoritiesManager.customerId
                val response = notificationClient.getNotifications(customerId)
                val result = response.toDomainModel()
                notificationsCache = result
                TaskResult.Success(result)
            }
        } catch (e: Exception) {
            // Any failure in the block above is turned into the returned TaskResult by
            // handleApiException, and the cache stays null.
            return handleApiException(e)
        }
    }

    override suspend fun updateViewedNotifications(messageIdentifiers: Set<String>) {
        appSettings.updateViewedNotifications(messageIdentifiers)
    }
}
