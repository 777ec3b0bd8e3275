/*
 * Pairs a theme with its challenges, split into pending and completed lists.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.challenge

data class ThemeAndChallengesItem(
    val theme: ThemeItem,
    val pending: List<ChallengeItem>,
    val completed: List<ChallengeItem>
)
