/*
 * Holds a subscription's integer id, which may be null.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.hail

data class HailSubscription(
    val id : Int?
)
