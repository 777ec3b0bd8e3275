/*
 * Loads the manage-hail-alerts details from the same repository that
 * HailFeatureSubscriptionUseCase uses. The call is wrapped so that handleException turns any
 * exception into a RewardResult instead of letting it escape to the caller.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.ManageHailAlertsDetails
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.ManageHailAlertsRepository

class ManageHailAlertsDetailsUseCase(
    private val manageHailAlertsRepository: ManageHailAlertsRepository
) {
    suspend operator fun invoke(): RewardResult<ManageHailAlertsDetails> {
        return try {
            manageHailAlertsRepository.getManageHailAlertsDetails()
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
