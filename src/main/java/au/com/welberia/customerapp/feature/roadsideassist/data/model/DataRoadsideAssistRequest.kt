/*
 * Gson request body for a roadside assistance call, with a DataRoadsideAssistLocation nested under
 * geographic_location; every field is nullable with a null default, so a request can be built with
 * only some fields filled in.
 */
package au.com.welberia.customerapp.feature.roadsideassist.data.model

import com.google.gson.annotations.SerializedName

data class DataRoadsideAssistRequest(
    @SerializedName("breakdown_type")
    val breakdownType: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("vehicle_colour")
    val vehicleColour: String? = null,
    @SerializedName("policy_number")
    val policyNumber: String? = null,
    @SerializedName("geographic_location")
    val location: DataRoadsideAssistLocation? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null
)
