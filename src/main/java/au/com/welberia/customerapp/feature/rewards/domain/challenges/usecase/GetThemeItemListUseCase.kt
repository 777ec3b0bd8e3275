/*
 * Exposes the repository's challenge list flow with results narrowed to two cases: a success
 * passes the list through unchanged, and every other result becomes Error, using
 * UnknownApiException when no error is attached.
 */
package au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository
import kotlinx.coroutines.flow.map

class GetThemeItemListUseCase(private val challengesRepository: ChallengesRepository) {
    /**
     * forceRefresh is passed straight to the repository and defaults to false.
     */
    operator fun invoke(forceRefresh: Boolean = false) =
        challengesRepository.getChallengesList(forceRefresh)
            .map { result ->
                if (result is RewardResult.Success) RewardResult.Success(result.data)
                else RewardResult.Error(
                    result.errorOrNull ?: ApiException.UnknownApiException()
                )
            }
}
