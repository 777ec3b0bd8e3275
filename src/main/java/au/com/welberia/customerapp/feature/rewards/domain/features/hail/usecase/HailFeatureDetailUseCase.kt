/*
 * Passes a feature id to the shared feature-detail repository and returns its RewardResult of
 * FeatureDetails unchanged. Exceptions are not caught here, so they propagate to the caller.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.feature.FeatureDetails
import au.com.welberia.customerapp.feature.rewards.domain.features.repository.FeatureDetailRepository

class HailFeatureDetailUseCase(
    private val featureDetailRepository: FeatureDetailRepository
) {
    suspend operator fun invoke(featureId: String): RewardResult<FeatureDetails> {
        return featureDetailRepository.getFeatureDetails(featureId)
    }
}
