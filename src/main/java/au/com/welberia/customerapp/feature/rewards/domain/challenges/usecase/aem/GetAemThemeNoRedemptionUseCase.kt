/*
 * Fetches the no-redemption form of a theme by id, passing the repository's RewardResult straight
 * through.
 */
package au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.aem

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemThemeNoRedemption
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository

class GetAemThemeNoRedemptionUseCase(
    private val challengesRepository: ChallengesRepository
) {

    /**
     * Called as useCase(themeId); themeId is not checked here, so an empty id goes to the
     * repository unchanged.
     */
    suspend operator fun invoke(themeId: String): RewardResult<AemThemeNoRedemption> {
        return challengesRepository.getAemThemeNoRedemption(themeId)
    }
}
