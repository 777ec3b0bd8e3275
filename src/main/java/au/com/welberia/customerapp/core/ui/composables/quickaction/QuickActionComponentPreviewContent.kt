package au.com.welberia.customerapp.core.ui.composables.quickaction

import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.core.datamodels.action.Action

/**
 * Every item shares an empty Action, so clicks in this preview carry no real behaviour; the ids
 * vary to exercise different icons.
 */
internal val quickActionComponentPreviewContent: @Composable () -> Unit = {
    val items = listOf(
        UiQuickActionItem.Default(
            id = "ICON_CONTACT",
            name = "Contact us",
            actions = Action()
        ),
        UiQuickActionItem.Default(
            id = "ICON_BREAKDOWN_ASSISTANCE",
            name = "Breakdown service",
            actions = Action()
        ),
        UiQuickActionItem.Default(
            id = "ICON_QUOTE_FLAGS",
            name = "Get a quote",
            actions = Action()
        ),
        UiQuickActionItem.Default(
            id = "ICON_RIBBON_POLICY_DOCUMENTS",
            name = "Policy Documents",
            actions = Action()
        )
    )

    QuickActionComponent(
        state = QuickActionUiState.Success(
            title = "Quick actions",
            items = items
        ),
        onActionClick = {},
        enabled = true
    )
}
