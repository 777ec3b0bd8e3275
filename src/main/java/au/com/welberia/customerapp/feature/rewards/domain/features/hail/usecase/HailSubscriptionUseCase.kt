/*
 * Creates a new hail subscription by passing the request unchanged to the onboarding repository,
 * the same repository that supplies onboarding content. It returns that repository's RewardResult
 * of HailSubscription and does not catch exceptions.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailSubscription
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailSubscriptionRequest
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailOnboardingRepository

class HailSubscriptionUseCase(private val repository: HailOnboardingRepository) {

    suspend operator fun invoke(request: HailSubscriptionRequest): RewardResult<HailSubscription> =
        repository.createNewSubscription(request)
}
