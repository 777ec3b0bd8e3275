/*
 * Fetches the hail Feature from its repository and passes forceRefresh through. When the caller
 * omits it, forceRefresh is false. Exceptions are not caught here, unlike the use cases that wrap
 * their calls in handleException.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.feature.Feature
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailFeatureRepository

class HailFeatureUseCase(
    private val hailFeatureRepository: HailFeatureRepository
) {
    suspend fun execute(forceRefresh: Boolean = false): RewardResult<Feature> {
        return hailFeatureRepository.getHailFeature(
            forceRefresh
        )
    }
}
