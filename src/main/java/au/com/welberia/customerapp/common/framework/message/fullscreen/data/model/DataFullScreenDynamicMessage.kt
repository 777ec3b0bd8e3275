/*
 * Holds a dynamic full-screen message as read from JSON by Gson, with text fields, an animation
 * value, three separate action slots and tracking data. Every field is nullable and defaults to
 * null, so a key missing from the JSON leaves its field null.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

/**
 * The JSON key names come from the SerializedName annotations, so renaming a property does not
 * change which key it reads.
 */
data class DataFullScreenDynamicMessage(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("animation")
    val animation: String? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("primary_action")
    val primaryAction: Action? = null,
    @SerializedName("secondary_action")
    val secondaryAction: Action? = null,
    @SerializedName("link_action")
    val linkAction: Action? = null,
    @SerializedName("tracking")
    val tracking: Tracking? = null
)
