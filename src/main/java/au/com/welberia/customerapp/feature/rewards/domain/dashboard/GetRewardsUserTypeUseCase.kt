/*
 * Works out the rewards user type for the selected profile by trying sources in a fixed order and
 * returning at the first one that gives an answer. A profile that is missing or not Primary is
 * always ThirdParty. Otherwise local feature flags come first, then a locally cached eligibility,
 * and only then a remote eligibility fetch, whose failure is passed back as an error.
 */
package au.com.welberia.customerapp.feature.rewards.domain.dashboard

import au.com.welberia.customerapp.common.featuretoggle.LocalFeatureStatus
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult.Companion.error
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult.Success
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Eligibility
import au.com.welberia.customerapp.feature.rewards.domain.RewardsUserType
import au.com.welberia.customerapp.feature.rewards.domain.RewardsUserType.Enrolled
import au.com.welberia.customerapp.feature.rewards.domain.RewardsUserType.NonEligible
import au.com.welberia.customerapp.feature.rewards.domain.RewardsUserType.ThirdParty
import au.com.welberia.customerapp.feature.rewards.domain.toRewardUserType
import au.com.welberia.customerapp.feature.rewards.domain.profile.GetRewardsEligibilityUseCase
import au.com.welberia.customerapp.service.user.AuthoritiesManager

class GetRewardsUserTypeUseCase(
    private val authoritiesManager: AuthoritiesManager,
    private val getEligibilityUseCase: GetRewardsEligibilityUseCase,
    private val localFeatureStatus: LocalFeatureStatus,
) {

    /**
     * If both flags are set, Enrolled wins. A null result means there is no override, so invoke
     * goes on to the eligibility checks.
     */
    private fun getRewardsUserTypeFromLocalOverride(): RewardsUserType? {
        return when {
            localFeatureStatus.isRewardEnrolled -> Enrolled
            localFeatureStatus.isRewardNonEligible -> NonEligible
            else -> null
        }
    }

    /**
     * A successful eligibility is mapped to a user type. Any other result is re-wrapped as an
     * error that carries the original error, which may be null.
     */
    private fun transformEligibilityToRewardsUserType(response: RewardResult<Eligibility>): RewardResult<RewardsUserType> {
        return when (response) {
            is Success -> Success(response.data.toRewardUserType())
            else -> error(response.errorOrNull)
        }
    }

    suspend operator fun invoke(): RewardResult<RewardsUserType> {
        val selectedProfile = authoritiesManager.selectedProfile
        // A null selected profile also fails this check, so an unknown profile gets ThirdParty
        // without any eligibility lookup.
        if (selectedProfile?.authorityType != AuthorityType.Primary) {
            return Success(ThirdParty)
        }
        // Check if we can get the type from local overrides
        getRewardsUserTypeFromLocalOverride()?.let { rewardsUserType ->
            return Success(rewardsUserType)
        }

        // Check if we have cached result of Eligibility endpoint
        getEligibilityUseCase.getLocalCachedEligibility()?.toRewardUserType()?.let { rewardsUserType ->
            return Success(rewardsUserType)
        }

        // Fetch from remote
        return transformEligibilityToRewardsUserType(getEligibilityUseCase.getEligibilityRemotely())
    }
}
