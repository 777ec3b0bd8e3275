/*
 * Reduces the challenges list to one preview challenge: the first pending challenge across all
 * themes, taken in theme order. Each repository emission is mapped, so a refreshed list yields a
 * new preview.
 */
package au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeItem
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetChallengePreviewUseCase(
    private val challengesRepository: ChallengesRepository
) {
    operator fun invoke(forceRefresh: Boolean): Flow<RewardResult<ChallengeItem>> {
        return challengesRepository.getChallengesList(forceRefresh).map { result ->
            if (result is RewardResult.Success) {
                // Themes A (pending x, y) and B (pending z) flatten to x, y, z, and x is picked,
                // while completed challenges are ignored.
                val challenges = result.data.flatMap { theme -> theme.pending }
                val challenge = challenges.firstOrNull()
                if (challenge != null) {
                    RewardResult.Success(challenge)
                } else {
                    // No pending challenge anywhere gives Empty, not an error.
                    RewardResult.Empty()
                }
            } else {
                // Any non-Success result becomes an Error, falling back to UnknownApiException
                // when it carries no error.
                RewardResult.Error(
                    result.errorOrNull ?: ApiException.UnknownApiException()
                )
            }
        }
    }
}
