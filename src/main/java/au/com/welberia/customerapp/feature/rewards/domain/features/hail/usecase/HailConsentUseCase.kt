/*
 * Asks the repository for hail consent content and returns its RewardResult of DynamicData
 * unchanged. There is no try/catch here, so any exception the repository throws reaches the
 * caller.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailConsentRepository

class HailConsentUseCase(
    private val repository: HailConsentRepository
) {
    suspend fun execute(): RewardResult<DynamicData> {
        return repository.getHailConsent()
    }
}
