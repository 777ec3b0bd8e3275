/*
 * Describes a risk address for an update request, built field by field from a
 * SubscriptionRiskAddress through the companion factory.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.hail

/**
 * Suburb, postcode and fullAddress are required; every other part defaults to null, so callers may
 * omit it.
 */
data class UpdateSubscriptionRiskAddress(
    val unitNumber: String? = null,
    val streetNumber: String? = null,
    val streetName: String? = null,
    val streetType: String? = null,
    val suburb: String,
    val state: String? = null,
    val postcode: String,
    val country: String? = null,
    val fullAddress: String
) {
    companion object {
        /**
         * Copies each of the nine fields unchanged, without trimming and without rebuilding
         * fullAddress from the parts.
         */
        fun fromSubscriptionRiskAddress(
            subscriptionRiskAddress: SubscriptionRiskAddress
        ): UpdateSubscriptionRiskAddress {
            return UpdateSubscriptionRiskAddress(
                unitNumber = subscriptionRiskAddress.unitNumber,
                streetNumber = subscriptionRiskAddress.streetNumber,
                streetName = subscriptionRiskAddress.streetName,
                streetType = subscriptionRiskAddress.streetType,
                suburb = subscriptionRiskAddress.suburb,
                state = subscriptionRiskAddress.state,
                postcode = subscriptionRiskAddress.postcode,
                country = subscriptionRiskAddress.country,
                fullAddress = subscriptionRiskAddress.fullAddress
            )
        }
    }
}
