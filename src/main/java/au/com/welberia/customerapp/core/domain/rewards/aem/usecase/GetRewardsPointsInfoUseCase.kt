package au.com.welberia.customerapp.core.domain.rewards.aem.usecase

import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo
import kotlinx.coroutines.flow.Flow

interface GetRewardsPointsInfoUseCase {
    /**
     * Exposes the rewards points info as a Flow of Result with no arguments.
     */
    operator fun invoke(): Flow<Result<AemRewardsPointsInfo>>
}
