/*
 * Pauses rewards through RegistrationRepository. Only when that call succeeds does it overwrite
 * the shared RewardsSessionContainer eligibility with an inactive non-eligible value, so later
 * cached reads reflect the pause.
 */
package au.com.welberia.customerapp.feature.rewards.domain.pause

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Eligibility
import au.com.welberia.customerapp.feature.rewards.domain.registration.repository.RegistrationRepository
import au.com.welberia.customerapp.feature.rewards.domain.profile.RewardsSessionContainer

class PauseRewardsUseCase(
    private val registrationManager: RegistrationRepository,
    private val sessionContainer: RewardsSessionContainer
) {

    suspend fun execute(): RewardResult<Unit> {
        // The repository result is returned as is in every case. The also block only adds the
        // session write and never changes the result.
        return registrationManager.pauseRewards().also {
            if (it is RewardResult.Success) {
                sessionContainer.eligibility = Eligibility.NonEligible.InActive("")
            }
        }
    }
}
