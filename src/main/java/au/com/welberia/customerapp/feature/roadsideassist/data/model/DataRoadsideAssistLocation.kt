/*
 * Gson model for a roadside location, holding an address plus latitude and longitude kept as
 * strings.
 */
package au.com.welberia.customerapp.feature.roadsideassist.data.model

import com.google.gson.annotations.SerializedName

data class DataRoadsideAssistLocation(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null
)
