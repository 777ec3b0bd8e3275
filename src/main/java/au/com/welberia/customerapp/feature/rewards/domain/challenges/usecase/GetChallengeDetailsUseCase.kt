/*
 * Passes a SKU straight to ChallengesRepository.getChallengeDetails and returns that Flow
 * unchanged, so every result and error reaches callers exactly as the repository emits it.
 */
package au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository
import kotlinx.coroutines.flow.Flow

class GetChallengeDetailsUseCase(
    private val challengesRepository: ChallengesRepository
) {
    operator fun invoke(sku: String): Flow<RewardResult<ChallengeDetails>> {
        return challengesRepository.getChallengeDetails(sku)
    }
}
