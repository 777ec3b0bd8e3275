/*
 * Optional latitude and longitude pair, kept as strings.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.domain.model

data class SelectLocationRequest(
    val latitude: String? = null,
    val longitude: String? = null
)
