/*
 * Fetches PauseRewardsContent through RegistrationRepository and returns its RewardResult
 * unchanged. Unlike PauseRewardsUseCase, it leaves the session eligibility untouched, and it
 * caches nothing, so each call asks the repository again.
 */
package au.com.welberia.customerapp.feature.rewards.domain.pause

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.pause.PauseRewardsContent
import au.com.welberia.customerapp.feature.rewards.domain.registration.repository.RegistrationRepository

class PauseRewardsContentUseCase(private val registerRewardsRepository: RegistrationRepository) {

    suspend fun execute(): RewardResult<PauseRewardsContent> {
        return registerRewardsRepository.getPauseRewardsContent()
    }
}
