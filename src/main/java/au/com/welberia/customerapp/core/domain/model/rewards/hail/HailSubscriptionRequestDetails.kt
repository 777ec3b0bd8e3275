/*
 * Wraps the request address as the details part of a subscription request.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.hail

data class HailSubscriptionRequestDetails(
    val riskAddress: HailSubscriptionRequestAddress
)
