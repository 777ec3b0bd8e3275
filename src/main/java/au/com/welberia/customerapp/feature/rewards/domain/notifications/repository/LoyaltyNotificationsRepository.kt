/*
 * Declares a suspending lookup of one loyalty notification by its id, with the outcome wrapped in
 * a RewardResult.
 */
package au.com.welberia.customerapp.feature.rewards.domain.notifications.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.notification.LoyaltyNotification

interface LoyaltyNotificationsRepository {
    suspend fun getNotificationById(id: String): RewardResult<LoyaltyNotification>
}
