package au.com.welberia.customerapp.core.domain.rewards.aem.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemMiscellaneous
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import kotlinx.coroutines.flow.Flow

interface AemRewardsPointsInfoRepository {
    /**
     * Takes no id, so the implementation alone decides which content is the rewards points info.
     */
    fun getRewardsPointsInfo(): Flow<RewardResult<AemMiscellaneous>>
}
