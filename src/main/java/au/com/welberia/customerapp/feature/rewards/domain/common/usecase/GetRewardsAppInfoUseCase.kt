/*
 * Refreshes two pieces of rewards data in parallel: invoke starts a forced features reload and a
 * miscellaneous-content load, and returns once both finish. Each task first checks feature flags
 * and requires the session's eligibility to map to Enrolled. A features failure is logged and
 * swallowed, while a content failure escapes, cancelling the other task and failing invoke.
 */
package au.com.welberia.customerapp.feature.rewards.domain.common.usecase

import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domain.rewards.common.usecase.GetMiscellaneousContentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.RewardsUserType
import au.com.welberia.customerapp.feature.rewards.domain.toRewardUserType
import au.com.welberia.customerapp.feature.rewards.domain.features.repository.FeaturesRepository
import au.com.welberia.customerapp.feature.rewards.domain.profile.RewardsSessionContainer
import au.com.welberia.customerapp.common.logging.logTag
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetRewardsAppInfoUseCase(
    private val featuresRepository: FeaturesRepository,
    private val rewardsSessionContainer: RewardsSessionContainer,
    private val getFeatureStatus: GetFeatureStatus,
    private val getMiscellaneousContentUseCase: GetMiscellaneousContentUseCase,
    private val errorLogger: ErrorLogger
) {
    internal suspend fun getRewardsFeatures() {
        try {
            // Both flags are read with separate getFeatureStatus calls. Comparing against false
            // and true means a null flag blocks the fetch, and enrollment is checked only after
            // both flags pass.
            if (getFeatureStatus.getFeatureStatus().isLoyaltySoftUpdateAppEnabled == false && getFeatureStatus.getFeatureStatus().isHailAlertsEnabled == true && isEnrolledForRewards()) {
                featuresRepository.getFeatures(forceRefresh = true)
            }
        } catch (exception: Exception) {
            errorLogger.log(
                tag = this.logTag(),
                message = "Failed to retrieve Rewards Features",
                throwable = exception
            )
        }
    }

    internal suspend fun getRewardsCopy() {
        if (getFeatureStatus.getFeatureStatus().isRewardEnabled && isEnrolledForRewards()) {
            getMiscellaneousContentUseCase()
        }
    }

    private fun isEnrolledForRewards(): Boolean {
        // A null eligibility yields null, which never equals Enrolled, so unknown sessions count
        // as not enrolled.
        return rewardsSessionContainer.eligibility?.toRewardUserType() == RewardsUserType.Enrolled
    }

    suspend operator fun invoke() {
        coroutineScope {
            awaitAll(
                async { getRewardsFeatures() },
                async { getRewardsCopy() }
            )
        }
    }
}
