/*
 * Carries the subscription validity flag and risk addresses, converting each address to its domain
 * form.
 */
package au.com.welberia.customerapp.core.data.model.rewards.hail

import au.com.welberia.customerapp.core.domain.model.rewards.hail.HailFeatureSubscription

data class HailFeatureSubscriptionResponse(
    val isSubscribedRiskAddressValid: Boolean,
    val riskAddresses: ArrayList<SubscriptionAddressResponse>,
) {
    /**
     * Address order is kept; an empty list gives an empty list.
     */
    fun toDomainModel(): HailFeatureSubscription =
        HailFeatureSubscription(isSubscribedRiskAddressValid, riskAddresses.map { it.toDomainModel() })
}
