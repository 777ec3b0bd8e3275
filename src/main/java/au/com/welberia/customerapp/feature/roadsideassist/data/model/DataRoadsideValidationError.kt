package au.com.welberia.customerapp.feature.roadsideassist.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields default to null, so an error entry may omit either key.
 */
data class DataRoadsideValidationError(
    @b_2("field_name")
    val fieldName: String? = null,
    @b_2("error_message")
    val errorMessage: String? = null
)
