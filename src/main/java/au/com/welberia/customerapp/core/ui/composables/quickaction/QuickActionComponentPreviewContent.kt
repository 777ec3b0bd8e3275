package au.com.welberia.customerapp.core.ui.composables.quickaction

import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.core.datamodels.action.Action

/**
 * Every item shares an empty Action, so clicks in this preview carry no real behaviour; the icon
 * names vary to exercise different icons.
 */
internal val quickActionComponentPreviewContent: @Composable () -> Unit = {
    val items = listOf(
        UiQuickActionItem.Default(
            icon = "ICON_CONTACT",
            label = "Contact us",
            action = Action()
        ),
        UiQuickActionItem.Default(
            icon = "ICON_BREAKDOWN_ASSISTANCE",
            label = "Breakdown service",
            action = Action()
        ),
        UiQuickActionItem.Default(
            icon = "ICON_QUOTE_FLAGS",
            label = "Get a quote",
            action = Action()
        ),
        UiQuickActionItem.Default(
            icon = "ICON_RIBBON_POLICY_DOCUMENTS",
            label = "Policy Documents",
            action = Action()
        )
    )

    QuickActionComponent(
        uiState = QuickActionUiState.Success(
            sectionTitle = "Quick actions",
            quickActions = items
        ),
        onActionItemClick = {},
        showViewAll = true
    )
}
