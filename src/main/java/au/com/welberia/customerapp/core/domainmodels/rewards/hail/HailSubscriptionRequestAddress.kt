/*
 * Holds the address sent in a hail subscription request. Suburb, postcode and fullAddress must be
 * given, and every other part defaults to null. @Keep stops code shrinking from removing or
 * renaming the class or its fields.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.hail

import androidx.annotation.Keep
import au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress.RiskAddress

@Keep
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
         * Copies each field of the RiskAddress into a new instance by name. This only compiles
         * while RiskAddress's suburb, postcode and fullAddress are non-null Strings, and no value
         * is trimmed or checked.
         */
        fun fromRiskAddress(riskAddress: RiskAddress) = with (riskAddress) {
            HailSubscriptionRequestAddress(
                unitNumber = unitNumber,
                streetNumber = streetNumber,
                streetName = streetName,
                streetType = streetType,
                suburb = suburb,
                state = state,
                postcode = postcode,
                country = country,
                fullAddress = fullAddress
            )
        }
    }
}
