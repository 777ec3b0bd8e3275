/*
 * Repository that loads one loyalty notification by id through LoyaltyNotificationsService, maps
 * the response to the domain model and wraps it in RewardResult.Success. If the call or the
 * mapping throws, the exception goes to handleException with the notification's no-retry error
 * codes, and the RewardResult it produces is returned instead.
 */
package au.com.welberia.customerapp.feature.rewards.data.notifications.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.data.rewards.NoRetryRewardsApiErrorCodes
import au.com.welberia.customerapp.core.datamodels.rewards.notification.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.notification.LoyaltyNotification
import au.com.welberia.customerapp.feature.rewards.data.notifications.service.LoyaltyNotificationsService
import au.com.welberia.customerapp.feature.rewards.domain.notifications.repository.LoyaltyNotificationsRepository

/**
 * The dispatcher defaults to Dispatchers.IO, and a caller may pass a different one.
 */
internal class LoyaltyNotificationsRepositoryImpl(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val loyaltyNotificationsService: LoyaltyNotificationsService
) : LoyaltyNotificationsRepository {

    override suspend fun getNotificationById(id: String): RewardResult<LoyaltyNotification> {
        return try {
            // Runs the network call and the mapping on the dispatcher rather than the caller's
            // thread; exceptions thrown inside withContext propagate to the catch below.
            withContext(dispatcher) {
                RewardResult.Success(loyaltyNotificationsService.getNotificationById(id).toDomainModel())
            }
        } catch (e: Exception) {
            handleException(e, NoRetryRewardsApiErrorCodes.getLoyaltyNotification)
        }
    }
}
