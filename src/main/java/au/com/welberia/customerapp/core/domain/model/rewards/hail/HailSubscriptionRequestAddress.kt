/*
 * Defines the address sent in a hail subscription request. The companion factory builds it by
 * copying every field of a RiskAddress one for one.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress.RiskAddress

/**
 * Only suburb, postcode and fullAddress are required; the other parts default to null.
 */
data class HailSubscriptionRequestAddress(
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
         * Arguments are passed by position, so reordering the constructor's parameters would
         * silently swap same-typed strings.
         */
        fun fromRiskAddress(riskAddress: RiskAddress) = HailSubscriptionRequestAddress(
            riskAddress.unitNumber,
            riskAddress.streetNumber,
            riskAddress.streetName,
            riskAddress.streetType,
            riskAddress.suburb,
            riskAddress.state,
            riskAddress.postcode,
            riskAddress.country,
            riskAddress.fullAddress
        )
    }
}
