/*
 * Holds a full-screen message as read from JSON by Gson, with an ordered list of actions instead
 * of named action slots; every field is nullable and defaults to null.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

data class DataFullScreenMessage(
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("actions")
    val actions: List<Action>? = null,
    @SerializedName("tracking")
    val tracking: Tracking? = null
)
