/*
 * Gets hail onboarding content from the onboarding repository as a RewardResult and passes
 * forceRefresh through, which defaults to false. Exceptions are not caught here, so any exception
 * the repository throws reaches the caller.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailOnboardingContent
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailOnboardingRepository

class HailOnboardingUseCase(private val repository: HailOnboardingRepository) {

    suspend operator fun invoke(forceRefresh: Boolean = false): RewardResult<HailOnboardingContent> =
        repository.getHailOnboardingContent(forceRefresh)
}
