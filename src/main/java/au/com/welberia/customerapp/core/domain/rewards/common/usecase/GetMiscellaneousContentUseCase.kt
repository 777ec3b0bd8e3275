/*
 * Contract for loading miscellaneous content as a Flow of RewardResult, with an optional
 * forceRefresh flag that is false unless the caller passes true.
 */
package au.com.welberia.customerapp.core.domain.rewards.common.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemMiscellaneous
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import kotlinx.coroutines.flow.Flow

interface GetMiscellaneousContentUseCase {

    suspend operator fun invoke(forceRefresh: Boolean = false): Flow<RewardResult<AemMiscellaneous>>
}
