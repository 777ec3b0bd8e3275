package au.com.welberia.customerapp.feature.notificationsV2.view.components

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionDisplayType
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification

/** A dismissible warning with a link, a tertiary and a primary action, for previews of the card. */
internal fun previewNotification(): Notification = Notification(
    title = "Have you been affected by the storms?",
    text = "We\u2019re here to help. You can chat to us or lodge a claim online and remember to look after yourselves and follow the advice of emergency services.",
    dismissible = true,
    alertLevel = AlertLevel.Warning,
    messageActions = listOf(
        Action(text = "Find out more", _actionDisplayType = ActionDisplayType.Link.value),
        Action(text = "Chat to us", _actionDisplayType = ActionDisplayType.Tertiary.value),
        Action(text = "Make a claim", _actionDisplayType = ActionDisplayType.Primary.value),
    ),
)
