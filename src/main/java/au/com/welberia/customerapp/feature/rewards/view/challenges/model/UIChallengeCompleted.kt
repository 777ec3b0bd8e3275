/*
 * Holds the three display strings shown once a challenge is completed.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.model

data class UIChallengeCompleted(
    val title: String,
    val description: String,
    val completionCtaLabel: String,
)
