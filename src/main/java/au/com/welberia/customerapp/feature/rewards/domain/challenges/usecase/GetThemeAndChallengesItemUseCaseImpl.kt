/*
 * Filters the repository's challenge list flow down to the one theme whose id matches, emitting a
 * mapped result for every list the repository emits.
 */
package au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeAndChallengesItem
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetThemeAndChallengesItemUseCaseImpl(private val challengesRepository: ChallengesRepository) :
    GetThemeAndChallengesItemUseCase {
    override operator fun invoke(themeId: String): Flow<RewardResult<ThemeAndChallengesItem>> =
        challengesRepository.getChallengesList()
            .map { result ->
                if (result is RewardResult.Success) {
                    // find returns the first match, so if theme ids repeat, only the earliest item
                    // in the list is returned.
                    val item = result.data.find { it.theme.id == themeId }
                    item?.let {
                        RewardResult.Success(it)
                    } ?: RewardResult.Empty()
                } else {
                    // Every non-success result, Empty included, becomes Error, falling back to
                    // UnknownApiException when the result carries no error.
                    RewardResult.Error(
                        result.errorOrNull ?: ApiException.UnknownApiException()
                    )
                }
            }
}
