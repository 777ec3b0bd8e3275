/*
 * Converts the data-layer message into the domain ConditionalMessage by copying each field
 * one-to-one, with no defaults or checks applied.
 */
package au.com.welberia.customerapp.core.datamodels.message

import au.com.welberia.customerapp.core.domainmodels.message.ConditionalMessage

fun DataConditionalMessage.toDomainModel(): ConditionalMessage {
    return ConditionalMessage(
        screenType = screenType,
        header = header,
        description = description,
        dismissible = dismissible,
        dismissTracking = dismissTracking,
        conditionalValue = conditionalValue,
        tracking = tracking
    )
}
