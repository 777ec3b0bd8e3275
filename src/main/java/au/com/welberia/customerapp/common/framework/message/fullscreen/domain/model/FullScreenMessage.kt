/*
 * Holds what one full-screen message shows. Every field is optional and defaults to null, so each
 * mapper fills only the fields its source provides. animationId holds a theme attribute, not a
 * direct resource.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model

import androidx.annotation.AttrRes

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class FullScreenMessage(
    val title: String? = null,
    @AttrRes val animationId: Int? = null,
    val header: String? = null,
    val description: String? = null,
    val primaryAction: Action? = null,
    val secondaryAction: Action? = null,
    val linkAction: Action? = null,
    val tracking: Tracking? = null,
)
