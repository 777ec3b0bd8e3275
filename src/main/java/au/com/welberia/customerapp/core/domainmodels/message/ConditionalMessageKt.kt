/*
 * Maps the domain ConditionalMessage onto the data-layer DataConditionalMessage, exposed to Java
 * callers as static methods of ConditionalMessageKt.
 */
@file:JvmName("ConditionalMessageKt")

package au.com.welberia.customerapp.core.domainmodels.message

import au.com.welberia.customerapp.core.datamodels.message.DataConditionalMessage

/**
 * Copies six fields by name; tracking is not passed to DataConditionalMessage.
 */
fun ConditionalMessage.toDomainModel(): DataConditionalMessage {
    return DataConditionalMessage(
        screenType = screenType,
        header = header,
        description = description,
        dismissible = dismissible,
        dismissTracking = dismissTracking,
        conditionalValue = conditionalValue
    )
}
