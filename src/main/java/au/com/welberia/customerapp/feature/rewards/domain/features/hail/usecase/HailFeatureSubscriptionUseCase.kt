/*
 * Loads a hail feature subscription from the manage-hail-alerts repository for a feature id and
 * subscription id. The result comes back as a RewardResult, and any thrown exception is routed
 * through handleException.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailFeatureSubscription
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.ManageHailAlertsRepository

class HailFeatureSubscriptionUseCase(
    private val manageHailAlertsRepository: ManageHailAlertsRepository
) {
    suspend operator fun invoke(
        hailFeatureId: Int,
        hailSubscriptionId: Int?
    ): RewardResult<HailFeatureSubscription> {
        return try {
            // A null subscription id ends early with an UnknownApiException error and never calls
            // the repository. This return leaves invoke directly instead of becoming the value of
            // the try expression.
            if (hailSubscriptionId == null)
                return RewardResult.Error(ApiException.UnknownApiException())
            manageHailAlertsRepository.getHailFeatureSubscription(
                hailFeatureId,
                hailSubscriptionId
            )
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
