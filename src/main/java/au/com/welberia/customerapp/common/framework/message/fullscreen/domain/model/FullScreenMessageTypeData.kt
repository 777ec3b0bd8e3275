/*
 * Fixed per-type values for a full-screen message, all non-null. It is marked @Stable so Compose
 * can treat instances as stable inputs.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model

import androidx.annotation.AttrRes
import androidx.compose.runtime.Stable

import au.com.welberia.customerapp.service.tracking.ViewName

@Stable
data class FullScreenMessageTypeData(
    val identifier: String,
    @AttrRes val animationResAttr: Int,
    val trackingTag: ViewName
)
