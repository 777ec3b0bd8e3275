/*
 * Converts dashboard domain data into UI models: notifications become alert-carousel items, footer
 * cards become UI footer cards, and roadside-assist progress becomes a step tracker. toUiAlerts
 * calls toUiAlert on each notification. toUiAlert uses actionOfDisplayType to find the first
 * action of each button kind and copy its text into a button title. actionDisplayType runs the
 * other way, turning a UI button kind back into an ActionDisplayType. None of these functions hold
 * state between calls.
 */
package au.com.welberia.customerapp.feature.dashboard.mapper

import app.ui.compose.AlertBoxStatus
import app.ui.compose.AlertStatus
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionDisplayType
import au.com.welberia.customerapp.core.datamodels.alert.AlertStyle
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer.DashboardFooterCard
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlert
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlertStyle
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiRoadsideAssistStatus
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiRoadsideAssistStep
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiRoadsideAssistStepStatus
import au.com.welberia.customerapp.core.ui.composables.footer.UiDashboardFooterCard
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistStatus
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistStepStatus

/**
 * A null receiver, or any button kind other than the four listed, gives null. For example, Link
 * maps to ActionDisplayType.Link.
 */
fun UiAlert.Button?.actionDisplayType(): ActionDisplayType? {
    return when (this) {
        UiAlert.Button.Primary -> ActionDisplayType.Primary
        UiAlert.Button.Card -> ActionDisplayType.Card
        UiAlert.Button.Tertiary -> ActionDisplayType.Tertiary
        UiAlert.Button.Link -> ActionDisplayType.Link
        else -> null
    }
}

/**
 * Only the first action with a matching display type counts, and any later duplicates are ignored.
 * If no action matches, the result is null, which leaves the button title null.
 */
fun Notification.actionOfDisplayType(type: ActionDisplayType): Action? =
    messageActions.firstOrNull { it.actionDisplayType == type }

fun Notification.toUiAlert(): UiAlert {
    // Tertiary actions fill tertiaryButtonTitle and Link actions fill linkButtonTitle. Card-type
    // actions are never looked up, so they get no title here.
    val primaryCta = actionOfDisplayType(ActionDisplayType.Primary)
    val secondaryCta = actionOfDisplayType(ActionDisplayType.Tertiary)
    val dataCta = actionOfDisplayType(ActionDisplayType.Link)
    val uiAlert = UiAlert(
        id = id,
        identifiers = identifiers,
        status = when (alertStatus) {
            // Any status other than these three falls through to INFO.
            AlertBoxStatus.SUCCESS -> AlertStatus.SUCCESS
            AlertBoxStatus.WARNING -> AlertStatus.WARNING
            AlertBoxStatus.ERROR -> AlertStatus.ERROR
            else -> AlertStatus.INFO
        },
        height = alertHeight,
        title = title,
        primaryButtonTitle = primaryCta?.text,
        tertiaryButtonTitle = secondaryCta?.text,
        linkButtonTitle = dataCta?.text,
    )
    // Tracker alerts are forced to be shown and not dismissible. Their text goes into the Tracker
    // style, not the description, and null text falls back to Default style. Every other style
    // keeps the notification's dismissible flag and shows the text as the description.
    return when (alertStyle) {
        AlertStyle.Tracker -> uiAlert.copy(
            dismissed = false,
            dismissible = false,
            style = text?.let { UiAlertStyle.Tracker(it) } ?: UiAlertStyle.Default,
        )
        else -> uiAlert.copy(
            dismissible = dismissible,
            description = text,
            style = UiAlertStyle.Default,
        )
    }
}

/**
 * A null list gives an empty list, and the order is kept.
 */
fun List<Notification>?.toUiAlerts(): List<UiAlert> = this?.map { it.toUiAlert() } ?: emptyList()

/**
 * The fields are renamed as they are copied: cardId becomes id, content becomes description, and
 * logo becomes icon.
 */
fun DashboardFooterCard.toUiCard(): UiDashboardFooterCard = UiDashboardFooterCard(
    id = cardId,
    title = title,
    description = content,
    icon = logo,
)

fun RoadsideAssistStatus.toUiRoadsideAssistStatus(): UiRoadsideAssistStatus = UiRoadsideAssistStatus(
    rego = rego,
    steps = steps.map {
        UiRoadsideAssistStep(
            icon = getIcon(it.icon),
            title = it.title,
            status = when (it.status) {
                // This when has no else branch, so it must cover every step status. Adding a new
                // status value stops it compiling until a branch is added.
                RoadsideAssistStepStatus.PENDING -> UiRoadsideAssistStepStatus.Pending
                RoadsideAssistStepStatus.FINISHED -> UiRoadsideAssistStepStatus.Finished
                RoadsideAssistStepStatus.IN_PROGRESS -> UiRoadsideAssistStepStatus.InProgress
            },
        )
    },
    message = message,
    isClosed = closed,
)
