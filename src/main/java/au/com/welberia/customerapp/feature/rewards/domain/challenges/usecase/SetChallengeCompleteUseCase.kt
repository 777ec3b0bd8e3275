/*
 * Marks a challenge completed by building an update request from its SKU and the COMPLETED status,
 * then returning the repository's result from that suspend call.
 */
package au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase

import au.com.welberia.customerapp.core.datamodels.rewards.challenge.UpdateChallengeRequest
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.UpdateChallenge
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository

class SetChallengeCompleteUseCase(
    private val challengesRepository: ChallengesRepository
) {
    suspend operator fun invoke(sku: String): RewardResult<UpdateChallenge> {
        // The status is sent as the enum's toString text, so renaming the constant or overriding
        // toString changes the value sent.
        val updateChallengeRequest = UpdateChallengeRequest(
            sku = sku,
            status = ChallengeStatus.COMPLETED.toString()
        )
        return challengesRepository.updateChallenge(updateChallengeRequest)
    }
}
