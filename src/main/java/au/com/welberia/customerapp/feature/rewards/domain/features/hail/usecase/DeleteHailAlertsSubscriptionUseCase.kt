/*
 * Deletes a hail alerts subscription through the repository and returns the outcome as a
 * RewardResult. A missing subscription id and any thrown exception both become error results, so
 * no exception reaches the caller.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.ManageHailAlertsRepository

class DeleteHailAlertsSubscriptionUseCase(
    private val manageHailAlertsRepository: ManageHailAlertsRepository,
) {
    suspend operator fun invoke(
        hailFeatureId: Int,
        hailSubscriptionId: Int?,
    ): RewardResult<Unit> =
        try {
            // A null subscription id returns an UnknownApiException error without calling the
            // repository.
            if (hailSubscriptionId == null) {
                RewardResult.Error(ApiException.UnknownApiException())
            } else {
                manageHailAlertsRepository.deleteHailAlertsSubscription(
                    hailFeatureId,
                    hailSubscriptionId,
                )
            }
        } catch (e: Exception) {
            handleException(e)
        }
}
