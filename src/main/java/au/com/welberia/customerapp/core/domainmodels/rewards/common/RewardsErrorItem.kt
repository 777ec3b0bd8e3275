/*
 * Holds one error entry from a rewards API response, and any of its fields may be null.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.common

data class RewardsErrorItem(
    val summary: String?,
    val traceId: String?,
    val code: String?,
    val details: String?,
    val transactionId: String?,
)
