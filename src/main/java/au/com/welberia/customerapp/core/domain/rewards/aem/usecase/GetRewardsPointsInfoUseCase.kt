package au.com.welberia.customerapp.core.domain.rewards.aem.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemMiscellaneous
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import kotlinx.coroutines.flow.Flow

interface GetRewardsPointsInfoUseCase {
    /**
     * Exposes the rewards points info as a Flow of RewardResult with no arguments.
     */
    operator fun invoke(): Flow<RewardResult<AemMiscellaneous>>
}
