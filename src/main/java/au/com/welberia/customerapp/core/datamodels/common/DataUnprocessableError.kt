/*
 * Gson-mapped error body with a screen type string, header, description, a dismiss and a view
 * tracking object, and a list of actions; every field is nullable, so a missing key leaves it
 * null.
 */
package au.com.welberia.customerapp.core.datamodels.common

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

data class DataUnprocessableError(
    @SerializedName("screen_type") val screenType: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("dismiss_tracking") val dismissTracking: Tracking?,
    @SerializedName("tracking") val tracking: Tracking?,
    @SerializedName("actions") val actions: List<Action>?
)
