/*
 * Supplies fixed lists of upgrade onboarding messages, each pairing a title string resource with a
 * text resource. Both getters build a new list on every read, so one caller's copy never affects
 * another's.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.data

import au.com.welberia.customerapp.model.OnboardingMessage
import nz.co.state.R

class OnBoardingUpgradeRepository {
    val upgradeMessages: List<OnboardingMessage>
        get() = listOf(
            OnboardingMessage(R.string.onboarding_upgrade_message_1_title, R.string.onboarding_upgrade_message_1_text),
            OnboardingMessage(R.string.onboarding_upgrade_message_2_title, R.string.onboarding_upgrade_message_2_text),
        )

    /**
     * Holds the rewards-only messages, kept apart so callers can add them only when rewards are
     * enabled.
     */
    val rewardsOnBoardingMessages: List<OnboardingMessage> get() =
        listOf(
            OnboardingMessage(R.string.onboarding_upgrade_rewards_message_1_title, R.string.onboarding_upgrade_rewards_message_1_text),
        )
}
