/*
 * Loads a theme by id from the challenges repository and hands back its RewardResult as is, so
 * success and failure are shaped entirely by the repository.
 */
package au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.aem

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemTheme
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository

class GetAemThemeUseCase(
    private val challengesRepository: ChallengesRepository
) {

    suspend operator fun invoke(themeId: String): RewardResult<AemTheme> {
        return challengesRepository.getAemTheme(themeId)
    }
}
