package au.com.welberia.customerapp.core.datamodels.rewards.riskaddress

import au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress.GeoLocation

/**
 * DTO for a risk address.
 */
data class DataRiskAddress(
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
