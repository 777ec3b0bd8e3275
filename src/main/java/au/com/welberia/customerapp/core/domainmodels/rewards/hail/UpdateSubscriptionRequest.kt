/*
 * Top-level update request carrying one UpdateSubscriptionEntityDetails, which holds the risk
 * address.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.hail

data class UpdateSubscriptionRequest(
    val details: UpdateSubscriptionEntityDetails
)
