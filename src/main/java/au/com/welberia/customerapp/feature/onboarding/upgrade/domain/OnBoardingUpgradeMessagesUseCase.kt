/*
 * Builds the list of upgrade onboarding messages. The base messages always come first, and the
 * rewards messages are added after them only when the current feature status reports rewards
 * enabled.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.domain

import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.onboarding.upgrade.data.OnBoardingUpgradeRepository
import au.com.welberia.customerapp.model.OnboardingMessage

class OnBoardingUpgradeMessagesUseCase(
    private val onBoardingUpgradeRepository: OnBoardingUpgradeRepository,
    private val getFeatureStatus: GetFeatureStatus,
) {
    fun getUpgradeMessages(): List<OnboardingMessage> {
        // Copies the list into a mutable one so the rewards messages can be appended without
        // touching the repository's list.
        val upgradeMessages: MutableList<OnboardingMessage> = onBoardingUpgradeRepository.upgradeMessages.toMutableList()

        // Feature status is read on every call, so the result follows the current flag rather than
        // a cached one.
        if (getFeatureStatus.getFeatureStatus().isRewardEnabled) {
            upgradeMessages.addAll(onBoardingUpgradeRepository.rewardsOnBoardingMessages)
        }

        return upgradeMessages
    }
}
