package au.com.welberia.customerapp.common.framework.message.fullscreen.view

import au.com.welberia.customerapp.common.component.view.MessageView
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessage
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.core.datamodels.action.Action

/**
 * Each callback passes the matching action, which may be null when the message has none; the
 * caller must handle null.
 */
fun FullScreenMessage.toUIMessageActionModel(
    messageType: FullScreenMessageType,
    onAction: (Action?) -> Unit
): MessageView.UIMessageAction {
    return MessageView.UIMessageAction(
        MessageView.UIMessage(
            header = header,
            description = description,
            primaryActionText = primaryAction?.text,
            secondaryActionText = secondaryAction?.text,
            linkedActionText = linkAction?.text,
            animationId = animationId,
            animationPlaceHolderId = messageType.animationResAttr
        ),
        onPrimaryAction = { onAction(this.primaryAction) },
        onSecondaryAction = { onAction(this.secondaryAction) },
        onLinkedAction = { onAction(this.linkAction) }
    )
}
