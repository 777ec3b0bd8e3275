package au.com.welberia.customerapp.common.framework.message.fullscreen.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a response missing any key still builds; each string annotation
 * gives the wire key the field is read from.
 */
data class DataFullScreenDynamicMessage(
    @b_2("title")
    val title: String? = null,
    @b_2("animation")
    val animation: String? = null,
    @b_2("header")
    val header: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("primary_action")
    val primaryAction: Action? = null,
    @b_2("secondary_action")
    val secondaryAction: Action? = null,
    @b_2("link_action")
    val linkAction: Action? = null,
    @b_2("tracking")
    val tracking: Tracking? = null
)
