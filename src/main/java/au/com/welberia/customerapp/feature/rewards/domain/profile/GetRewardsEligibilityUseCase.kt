/*
 * Gets reward eligibility either remotely via ProfileManager or from the RewardsSessionContainer
 * cache. A successful remote fetch refreshes that cache, and a failed one leaves the previous
 * value in place.
 */
package au.com.welberia.customerapp.feature.rewards.domain.profile

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Eligibility

class GetRewardsEligibilityUseCase(
    private val profileManager: ProfileManager,
    private val sessionContainer: RewardsSessionContainer
) {
    suspend fun getEligibilityRemotely(): RewardResult<Eligibility> =
        profileManager.getEligibility().also {
            if (it is RewardResult.Success) {
                sessionContainer.eligibility = it.data
            }
        }

    /**
     * Makes no network call. Returns null if nothing has set the value yet or if the session has
     * been cleared.
     */
    fun getLocalCachedEligibility(): Eligibility? {
        return sessionContainer.eligibility
    }
}
