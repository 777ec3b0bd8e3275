/*
 * Declares the suspend operations that enrol, pause and activate rewards and fetch pause content,
 * each reporting its outcome as a RewardResult.
 */
package au.com.welberia.customerapp.feature.rewards.domain.registration.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.pause.PauseRewardsContent

interface RegistrationRepository {

    suspend fun register(): RewardResult<Unit>
    suspend fun pauseRewards(): RewardResult<Unit>
    suspend fun activate(): RewardResult<Unit>
    suspend fun getPauseRewardsContent(): RewardResult<PauseRewardsContent>
}
