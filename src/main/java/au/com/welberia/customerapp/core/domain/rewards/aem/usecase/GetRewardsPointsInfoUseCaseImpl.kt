/*
 * Implements the points-info use case by returning the repository's Flow unchanged, so every
 * emission, failures included, reaches the collector exactly as the repository produced it, with
 * no mapping or filtering.
 */
package au.com.welberia.customerapp.core.domain.rewards.aem.usecase

import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemRewardsPointsInfoRepository
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo
import kotlinx.coroutines.flow.Flow

internal class GetRewardsPointsInfoUseCaseImpl(
    private val aemRewardsPointsInfoRepository: AemRewardsPointsInfoRepository,
) : GetRewardsPointsInfoUseCase {

    override fun invoke(): Flow<Result<AemRewardsPointsInfo>> {
        return aemRewardsPointsInfoRepository.getRewardsPointsInfo()
    }
}
