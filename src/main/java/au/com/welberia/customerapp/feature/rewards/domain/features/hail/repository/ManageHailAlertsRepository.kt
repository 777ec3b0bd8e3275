/*
 * Defines management of an existing hail alert subscription: loading the manage and unsubscribe
 * screen details, and reading, updating or deleting a single subscription. The last three calls
 * identify a subscription by both a feature id and a subscription id, in that order.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailFeatureSubscription
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.ManageHailAlertsDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UnsubscribeHailAlertsDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UpdateSubscriptionRequest

interface ManageHailAlertsRepository {

    suspend fun getManageHailAlertsDetails(): RewardResult<ManageHailAlertsDetails>

    suspend fun getUnsubscribeHailAlertsDetails(): RewardResult<UnsubscribeHailAlertsDetails>

    suspend fun deleteHailAlertsSubscription(hailFeatureId: Int, hailSubscriptionId: Int): RewardResult<Unit>

    suspend fun getHailFeatureSubscription(hailFeatureId: Int, hailSubscriptionId: Int): RewardResult<HailFeatureSubscription>

    /**
     * A successful result carries no data, so a caller that needs the updated subscription has to
     * call getHailFeatureSubscription again.
     */
    suspend fun updateHailFeatureSubscription(
        hailFeatureId: Int,
        hailSubscriptionId: Int,
        updateSubscriptionRequest: UpdateSubscriptionRequest,
    ): RewardResult<Unit>
}
