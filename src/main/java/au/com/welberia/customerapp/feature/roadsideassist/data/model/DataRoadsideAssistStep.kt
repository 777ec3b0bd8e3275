/*
 * Gson fills one step from the JSON keys icon, title and status, all declared non-null.
 */
package au.com.welberia.customerapp.feature.roadsideassist.data.model

import com.google.gson.annotations.SerializedName

data class DataRoadsideAssistStep(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: DataRoadsideAssistStepStatus,
)
