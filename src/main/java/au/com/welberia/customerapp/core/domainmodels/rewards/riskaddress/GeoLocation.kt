/*
 * Holds optional geographic details for an address, where every field is a nullable string that
 * defaults to null.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress

/**
 * Latitude and longitude are kept as text, so any numeric use has to parse them first.
 */
data class GeoLocation(
    val aliasType: String? = null,
    val confidence: String? = null,
    val externalGeoId: String? = null,
    val geoId: String? = null,
    val gnafPid: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val levelType: String? = null,
    val reliability: String? = null
)
