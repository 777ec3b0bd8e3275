package au.com.welberia.customerapp.common.framework.message.fullscreen.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName as b_2

/**
 * Wire model for a static message; fields are nullable with null defaults, so absent keys leave
 * them null rather than failing.
 */
data class DataFullScreenMessage(
    @b_2("header")
    val header: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("actions")
    val actions: List<Action>? = null,
    @b_2("tracking")
    val tracking: Tracking? = null
)
