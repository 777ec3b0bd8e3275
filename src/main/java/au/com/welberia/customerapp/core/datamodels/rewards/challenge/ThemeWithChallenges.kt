/*
 * Mutable bucket that collects one theme's pending and completed challenges while they are
 * grouped.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.challenge

internal class ThemeWithChallenges(
    val theme: ThemeItemResponse,
    val pending: MutableList<ChallengeItemResponse>,
    val completed: MutableList<ChallengeItemResponse>
)
