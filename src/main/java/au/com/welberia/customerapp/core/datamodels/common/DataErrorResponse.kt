package au.com.welberia.customerapp.core.datamodels.common

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so a partial or empty error body still maps. errorCode is not carried
 * into the domain model.
 */
data class DataErrorResponse(
    @b_2("error_code") val errorCode: Int?,
    @b_2("title") val title: String?,
    @b_2("message") val message: String?
)
