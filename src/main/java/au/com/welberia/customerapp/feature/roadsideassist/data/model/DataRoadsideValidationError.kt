/*
 * Gson reads an optional field name and error message from field_name and error_message.
 */
package au.com.welberia.customerapp.feature.roadsideassist.data.model

import com.google.gson.annotations.SerializedName

data class DataRoadsideValidationError(
    @SerializedName("field_name")
    val fieldName: String? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null
)
