/*
 * Converts a page response into FullScreenMessage. It copies header, description and tracking
 * directly and picks the two buttons out of the actions list by position.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.mapper

import au.com.welberia.customerapp.common.framework.message.fullscreen.data.model.DataFullScreenMessage
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessage

fun DataFullScreenMessage.toDomainModel(): FullScreenMessage {
    // The order is reversed: actions [a, b] gives primary b and secondary a. With one entry, only
    // secondaryAction is set, and a null or empty list sets neither.
    return FullScreenMessage(
        header = header,
        description = description,
        primaryAction = actions?.getOrNull(1),
        secondaryAction = actions?.getOrNull(0),
        tracking = tracking
    )
}
