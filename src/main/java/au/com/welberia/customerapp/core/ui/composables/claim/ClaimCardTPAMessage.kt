/*
 * Shows a claim message by passing a CommonMessage's icon, title, text and optional action into
 * the shared EmptyStateCard.
 */
package au.com.welberia.customerapp.core.ui.composables.claim

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonMessage
import au.com.welberia.customerapp.core.ui.composables.common.EmptyStateCard
import theme.ThemeLocals

@Composable
fun ClaimCardTPAMessage(
    modifier: Modifier = Modifier,
    claimTPAMessage: CommonMessage,
    onActionClick: (Action) -> Unit = {},
) {
    // When the message has no action, the label is null and a click does nothing. onActionClick is
    // called only with a non-null action.
    EmptyStateCard(
        modifier = modifier,
        icon = claimTPAMessage.icon,
        title = claimTPAMessage.title,
        description = claimTPAMessage.text,
        actionLabel = claimTPAMessage.action?.text,
        onActionClick = { claimTPAMessage.action?.let(onActionClick) }
    )
}

@AppGeneralPreview
@Composable
private fun ClaimCardTPAMessagePreview() {
    ThemeLocals.Preview {
        // Previews the card with a default CommonMessage.
        ClaimCardTPAMessage(claimTPAMessage = CommonMessage())
    }
}
