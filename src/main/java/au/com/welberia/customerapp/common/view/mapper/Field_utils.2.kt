package au.com.welberia.customerapp.common.view.mapper

import au.com.welberia.android.components.alertbox.AlertBox
import au.com.welberia.android.components.alertinline.AlertInlineView
import au.com.welberia.android.components.alertstatus.AlertStatus
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import nz.co.state.R
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.ActionComponentType
import au.com.welberia.customerapp.core.datamodels.alert.Alert

// An alert box's link and buttons from the alert's link actions, a status colour and an inline alert from an
// alert's level; they build without the field views the rest of Field_utils maps.

fun AlertBox.addLinkActionComponents(
    alert: Alert,
    onAction: (AppAction) -> Unit,
) {
    alert.linkActions?.let { buttonActionList ->
        val actions = buttonActionList.filter { it?.componentType == ActionComponentType.BUTTON }
        // The last button action in list order becomes the primary button. For example, buttons
        // [A, B] give primary B and secondary A.
        val primaryAction = actions.lastOrNull()
        // A secondary button exists only when there are at least two button actions, and it is the
        // first of them. With one button action, that action becomes the primary button and no
        // secondary is set. With three, the middle one is never used.
        val secondaryAction = actions.takeIf { it.size > 1 }?.get(0)

        primaryAction?.let { action ->
            setPrimaryButton(action.text) { onAction(AppAction(action)) }
        }
        secondaryAction?.let { action ->
            setSecondaryButton(action.text) { onAction(AppAction(action)) }
        }

        // Only the first LINK action becomes the box's link. Later LINK actions and any null
        // entries in the list are ignored.
        buttonActionList.filter { it?.componentType == ActionComponentType.LINK }.firstOrNull()?.let { action ->
            action.text?.let { setLinkText(it) }
            setActionListener { onAction(AppAction(action)) }
        }
        // When linkActions is non-null, even if empty, this return skips the single linkAction
        // below. An empty list therefore shows no link, even if alert.linkAction is set.
        return
    }
    alert.linkAction?.let { action ->
        action.text?.let { setLinkText(it) }
        setActionListener { onAction(AppAction(action)) }
    }
}

/**
 * Any unlisted or null level, including Error, falls back to Info.
 */
fun getStatusBackground(alertLevel: AlertLevel?): AlertStatus {
    return when (alertLevel) {
        AlertLevel.Danger -> {
            AlertStatus.Danger
        }
        AlertLevel.Warning -> {
            AlertStatus.Warning
        }
        AlertLevel.Info -> {
            AlertStatus.Info
        }
        AlertLevel.Success -> {
            AlertStatus.Success
        }
        else -> {
            AlertStatus.Info
        }
    }
}

fun displayAlert(policyAlert: Alert, alertInlineView: AlertInlineView) {
    // The icon is set from the level before the style, for every level, including ones with no
    // matching style.
    alertInlineView.setIcon(policyAlert.alertLevel.alertIcon.iconRes)
    when (policyAlert.alertLevel) {
        AlertLevel.Danger -> {
            alertInlineView.setStyle(R.style.AlertInlineView_Danger)
        }
        AlertLevel.Error -> {
            alertInlineView.setStyle(R.style.AlertInlineView_Error)
        }
        AlertLevel.Warning -> {
            alertInlineView.setStyle(R.style.AlertInlineView_Warning)
        }
        AlertLevel.Info -> {
            alertInlineView.setStyle(R.style.AlertInlineView_Info)
        }
        AlertLevel.Success -> {
            alertInlineView.setStyle(R.style.AlertInlineView_Success)
        }
        else -> {
            // Default Alert Style
        }
    }
    alertInlineView.setTitle(policyAlert.alertTitle)
}
