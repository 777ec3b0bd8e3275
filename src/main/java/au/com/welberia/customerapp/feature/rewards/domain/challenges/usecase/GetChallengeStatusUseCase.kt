/*
 * Looks up one challenge's status by SKU in the repository's challenges list, searching the
 * pending challenges of every theme before the completed ones. It calls getChallengesList with the
 * default forceRefresh and maps each emission, so the status follows list updates.
 */
package au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeItem
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetChallengeStatusUseCase(
    private val challengesRepository: ChallengesRepository
) {
    operator fun invoke(sku: String): Flow<RewardResult<ChallengeStatus>> {
        return challengesRepository.getChallengesList().map { result ->
            if (result is RewardResult.Success) {
                // Pending challenges are added first, so a SKU found in both pending and completed
                // resolves to its pending entry.
                val challenges = mutableListOf<ChallengeItem>().apply {
                    addAll(result.data.flatMap { theme -> theme.pending })
                    addAll(result.data.flatMap { theme -> theme.completed })
                }
                val status = challenges.firstOrNull { challengeItem ->
                    challengeItem.sku == sku
                }
                    ?.status
                if (status != null) {
                    RewardResult.Success(status)
                } else {
                    // A SKU missing from the list gives an Error with UnknownApiException rather
                    // than Empty, so it is reported as a failure.
                    RewardResult.Error(ApiException.UnknownApiException())
                }
            } else {
                RewardResult.Error(result.errorOrNull ?: ApiException.UnknownApiException())
            }
        }
    }
}
