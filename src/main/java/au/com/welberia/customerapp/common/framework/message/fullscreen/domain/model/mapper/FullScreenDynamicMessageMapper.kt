/*
 * Converts a dynamic message response into FullScreenMessage. Every field is copied unchanged
 * except the animation, which getAnimationByIconOrNull resolves into a theme attribute or null.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.mapper

import au.com.welberia.customerapp.common.framework.message.fullscreen.data.model.DataFullScreenDynamicMessage
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessage
import au.com.welberia.customerapp.util.getAnimationByIconOrNull

fun DataFullScreenDynamicMessage.toDomainModel(): FullScreenMessage {
    // Only this mapper sets title and linkAction, so only dynamic messages carry them.
    return FullScreenMessage(
        title = title,
        animationId = getAnimationByIconOrNull(animation),
        header = header,
        description = description,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
        linkAction = linkAction,
        tracking = tracking
    )
}
