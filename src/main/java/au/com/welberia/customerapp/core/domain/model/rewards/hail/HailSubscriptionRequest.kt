/*
 * Pairs an integer feature id with the details that carry the risk address.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.hail

data class HailSubscriptionRequest(
    val featureId: Int,
    val details: HailSubscriptionRequestDetails
)
