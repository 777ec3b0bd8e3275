package au.com.welberia.customerapp.core.datamodels.common

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are nullable, so any of them may be absent in the response.
 */
data class DataUnprocessableError(
    @b_2("screen_type") val screenType: String?,
    @b_2("header") val header: String?,
    @b_2("description") val description: String?,
    @b_2("dismiss_tracking") val dismissTracking: Tracking?,
    @b_2("tracking") val tracking: Tracking?,
    @b_2("actions") val actions: List<Action>?
)
