@file:JvmName("DataNotificationKt")

package au.com.welberia.customerapp.core.datamodels.notification

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification

/**
 * The helper methods to convert the data models to domain models.
 */

fun DataNotification.toDomainModel(): Notification = Notification(
    tracking = tracking,
    trackingEvent = tracking_event,
    trackingView = tracking_view,
    contactAction = contact_action,
    contactOutcome = contact_outcome,
    actions = this.actions ?: listOf(),
    messageActions = this.messageActions ?: listOf(),
    icon = icon,
    text = text,
    title = title,
    dismissible = dismissible ?: false,
    identifiers = identifiers ?: listOf(),
    alertSize = alertSize,
    alertLevel = alertLevel,
    alertStyle = alertStyle,
    priority = priority,
    experiment = experiment,
    hidden = hidden,
)
