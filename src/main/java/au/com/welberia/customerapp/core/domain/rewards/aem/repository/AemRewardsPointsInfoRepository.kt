/*
 * Contract for the rewards points info, exposed without arguments as a non-suspending Flow of the
 * common Result type rather than RewardResult.
 */
package au.com.welberia.customerapp.core.domain.rewards.aem.repository

import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo
import kotlinx.coroutines.flow.Flow

interface AemRewardsPointsInfoRepository {
    fun getRewardsPointsInfo(): Flow<Result<AemRewardsPointsInfo>>
}
