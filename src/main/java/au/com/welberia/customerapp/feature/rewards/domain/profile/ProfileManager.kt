/*
 * Calls ProfileService for eligibility or profile, maps the response to its domain model, and
 * wraps it in RewardResult.Success.
 */
package au.com.welberia.customerapp.feature.rewards.domain.profile

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.datamodels.rewards.profile.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Eligibility
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Profile
import au.com.welberia.customerapp.feature.rewards.data.profile.ProfileService

class ProfileManager(
    private val profileService: ProfileService
) {
    suspend fun getEligibility(): RewardResult<Eligibility> {
        // Any Exception from the service call or from the mapping is caught and turned by
        // handleException into the returned result, so callers receive a RewardResult rather than
        // a throw.
        return try {
            val response = profileService.getEligibility().toDomainModel()
            RewardResult.Success(response)
        } catch (exception: Exception) {
            exception.handleException()
        }
    }

    /**
     * Follows the same pattern, but nothing here caches the profile.
     */
    suspend fun getProfile(): RewardResult<Profile> {
        return try {
            val response = profileService.getProfile().toDomainModel()
            RewardResult.Success(response)
        } catch (exception: Exception) {
            exception.handleException()
        }
    }

}
