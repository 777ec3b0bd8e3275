/*
 * Names the two states a challenge can be in.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.challenge

enum class ChallengeStatus {
    COMPLETED, PENDING
}
