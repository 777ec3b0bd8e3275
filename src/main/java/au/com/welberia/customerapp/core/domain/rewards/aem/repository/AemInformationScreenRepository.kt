/*
 * Contract for fetching one information screen by string id; the suspend call returns the outcome
 * wrapped in a RewardResult.
 */
package au.com.welberia.customerapp.core.domain.rewards.aem.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInformationScreen
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult

interface AemInformationScreenRepository {
    suspend fun getInformationScreen(id: String): RewardResult<AemInformationScreen>
}
