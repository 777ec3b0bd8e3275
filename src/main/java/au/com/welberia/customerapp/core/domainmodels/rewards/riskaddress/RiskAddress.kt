/*
 * Models one address, split into parts, with an optional GeoLocation; only suburb, postcode and
 * fullAddress have no default and must be supplied.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress

/**
 * fullAddress is a separate required value and is not built from the other parts.
 */
data class RiskAddress(
    val unitNumber: String? = null,
    val streetNumber: String? = null,
    val streetName: String? = null,
    val streetType: String? = null,
    val suburb: String,
    val state: String? = null,
    val postcode: String,
    val country: String? = null,
    val fullAddress: String,
    val addressId: String? = null,
    val geoLocation: GeoLocation? = null
)
