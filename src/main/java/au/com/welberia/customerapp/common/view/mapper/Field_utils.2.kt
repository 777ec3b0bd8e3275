package au.com.welberia.customerapp.common.view.mapper

import au.com.welberia.android.components.alertbox.AlertBox
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.ActionComponentType
import au.com.welberia.customerapp.core.datamodels.alert.Alert

// An alert box's link and buttons from the alert's link actions; it builds without the field views
// the rest of Field_utils maps.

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
