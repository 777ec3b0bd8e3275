/*
 * Updates an existing hail subscription under a hail feature by passing the request to
 * ManageHailAlertsRepository. A missing subscription id ends early with an error result, and
 * handleException turns thrown exceptions into a RewardResult.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UpdateSubscriptionRequest
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.ManageHailAlertsRepository

class UpdateHailSubscriptionAddressUseCase(private val manageHailAlertsRepository: ManageHailAlertsRepository) {

    suspend operator fun invoke(
        hailFeatureId: Int,
        hailSubscriptionId: Int?,
        updateSubscriptionRequest: UpdateSubscriptionRequest
    ): RewardResult<Unit> {
        return try {
            hailSubscriptionId?.let {
                manageHailAlertsRepository.updateHailFeatureSubscription(
                    hailFeatureId,
                    it,
                    updateSubscriptionRequest
                )
            } ?: return RewardResult.Error(ApiException.UnknownApiException())
        } catch (exception: Exception) {
            // Reached only when the repository call throws.
            exception.handleException()
        }
    }
}
