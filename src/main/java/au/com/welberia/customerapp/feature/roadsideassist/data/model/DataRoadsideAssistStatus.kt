/*
 * Gson model of a roadside job's progress: the vehicle rego, a list of steps, a message and a
 * closed flag, all declared non-null.
 */
package au.com.welberia.customerapp.feature.roadsideassist.data.model

import com.google.gson.annotations.SerializedName

data class DataRoadsideAssistStatus(
    @SerializedName("rego")
    val rego: String,
    @SerializedName("steps")
    val steps: List<DataRoadsideAssistStep>,
    @SerializedName("message")
    val message: String,
    @SerializedName("closed")
    val closed: Boolean
)
