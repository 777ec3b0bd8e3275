/*
 * Outermost update request body; its details field nests the risk address.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.hail

data class UpdateSubscriptionRequest(
    val details: UpdateSubscriptionEntityDetails
)
