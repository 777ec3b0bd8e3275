/*
 * Contract for miscellaneous content by id, returned as a Flow of RewardResult; forceRefresh
 * defaults to false, so callers that omit it do not force a refresh.
 */
package au.com.welberia.customerapp.core.domain.rewards.aem.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemMiscellaneous
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import kotlinx.coroutines.flow.Flow

interface AemMiscellaneousRepository {
    suspend fun getMiscellaneous(id: String, forceRefresh: Boolean = false): Flow<RewardResult<AemMiscellaneous>>
}
