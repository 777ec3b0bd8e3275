/*
 * Holds one challenge's display data, optional reward points and its completion status.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.challenge

data class ChallengeItem(
    val imageUrl: String,
    val title: String,
    val sku: String,
    val duration: Int,
    val message: String,
    val rewardPoints: Int?,
    val status: ChallengeStatus
)
