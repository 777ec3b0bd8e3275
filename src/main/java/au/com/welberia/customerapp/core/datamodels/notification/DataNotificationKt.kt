@file:JvmName("DataNotificationKt")

package au.com.welberia.customerapp.core.datamodels.notification

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification

/**
 * The helper methods to convert the data models to domain models.
 */

fun DataNotification.toDomainModel(): Notification = Notification(
    tracking = tracking,
    tracking_event = tracking_event,
    tracking_view = tracking_view,
    contact_action = contact_action,
    contact_outcome = contact_outcome,
    actions = this.actions?.toMutableList() ?: mutableListOf(),
    messageActions = this.messageActions ?: listOf(),
    icon = icon,
    text = text,
    title = title,
    dismissible = dismissible ?: false,
    identifiers = identifiers?.toMutableList() ?: mutableListOf(),
    alertSize = alertSize,
    alertLevel = alertLevel,
    alertStyle = alertStyle,
    priority = priority,
    experiment = experiment,
    hidden = hidden,
)
