/*
 * Defines loading of risk addresses as a single RiskAddresses value wrapped in a RewardResult.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress.RiskAddresses

interface RiskAddressesRepository {

    suspend fun getRiskAddresses(): RewardResult<RiskAddresses>
}
