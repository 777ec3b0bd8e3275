/*
 * Wraps one risk address as the details part of an update subscription request.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.hail

data class UpdateSubscriptionEntityDetails(
    val riskAddress: UpdateSubscriptionRiskAddress
)
