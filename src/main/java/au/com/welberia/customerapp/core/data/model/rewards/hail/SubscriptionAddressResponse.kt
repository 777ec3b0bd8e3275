/*
 * Holds one subscription risk address as received, where only suburb, postcode, full address and
 * the subscription flag are required, and maps it field for field into SubscriptionRiskAddress.
 */
package au.com.welberia.customerapp.core.data.model.rewards.hail

import au.com.welberia.customerapp.core.domain.model.rewards.hail.SubscriptionRiskAddress

data class SubscriptionAddressResponse(
    val unitNumber: String? = null,
    val streetNumber: String? = null,
    val streetName: String? = null,
    val streetType: String? = null,
    val suburb: String,
    val state: String? = null,
    val postcode: String,
    val country: String? = null,
    val fullAddress: String,
    val isSubscribed: Boolean
) {
    /**
     * Arguments are positional, so their order must match the SubscriptionRiskAddress constructor;
     * null parts pass through unchanged.
     */
    fun toDomainModel() = SubscriptionRiskAddress(
        unitNumber,
        streetNumber,
        streetName,
        streetType,
        suburb,
        state,
        postcode,
        country,
        fullAddress,
        isSubscribed
    )
}
