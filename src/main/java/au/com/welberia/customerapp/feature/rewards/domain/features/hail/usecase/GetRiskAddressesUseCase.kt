/*
 * Loads risk addresses straight from the repository and adds only exception handling, so anything
 * thrown during the call becomes a result instead of propagating.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress.RiskAddresses
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.RiskAddressesRepository

class GetRiskAddressesUseCase(
    private val riskAddressesRepository: RiskAddressesRepository,
) {
    suspend operator fun invoke(): RewardResult<RiskAddresses> =
        try {
            // The repository's result, success or error, is returned unchanged.
            riskAddressesRepository.getRiskAddresses()
        } catch (e: Exception) {
            handleException(e)
        }
}
