/*
 * Gson-mapped error body whose error code, title and message may each be absent and null.
 */
package au.com.welberia.customerapp.core.datamodels.common

import com.google.gson.annotations.SerializedName

data class DataErrorResponse(
    @SerializedName("error_code") val errorCode: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?
)
