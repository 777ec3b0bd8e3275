/*
 * Builds a preview of the quick actions screen from fixed sample data.
 * `QuickActionsPreviewComposable` passes `QuickActionsScreen` four lambdas, in order: the screen
 * state, the footer state, the close callback and the item callback. The state lambdas return
 * `previewUiState()` and `footerPreviewState()`, and the callbacks show toasts through Context
 * extensions.
 */
package au.com.welberia.customerapp.feature.dashboard.view.quickactions

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterUiState
import au.com.welberia.customerapp.core.ui.composables.footer.dashboardFooterSuccessUiStatePreview
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem

@Composable
internal fun QuickActionsPreviewComposable() {
    // Read the context once while composing, because the click lambdas run outside composition,
    // where `LocalContext` cannot be read.
    val context = LocalContext.current
    QuickActionsScreen(
        { previewUiState() },
        { footerPreviewState() },
        {
            context.onCloseClick()
        },
        { action ->
            context.onActionItemClick(action = action)
        }
    )
}

/**
 * Returns a `Success` state with four main items and three other items, so both lists are filled.
 */
internal fun previewUiState(): QuickActionsUiState<Action> =
    QuickActionsUiState.Success(
        mainActionItems = listOf(
            UiQuickActionItem.Default(
                icon = "ICON_WALLET_MANAGE_PAYMENTS",
                label = "Manage payments",
                action = Action()
            ),
            UiQuickActionItem.Default(
                icon = "ICON_ADD_MAKE_CLAIMS",
                label = "Make a claim",
                action = Action()
            ),
            UiQuickActionItem.Default(
                icon = "ICON_RIBBON_POLICY_DOCUMENTS",
                label = "Get new policy",
                action = Action()
            ),
            UiQuickActionItem.Default(
                icon = "ICON_ROADSIDE",
                label = "Roadside rescue",
                action = Action()
            )
        ),
        otherActionItems = listOf(
            UiQuickActionItem.Default(
                icon = "ICON_QUOTE_FLAGS",
                label = "Retrieve car quota",
                action = Action()
            ),
            UiQuickActionItem.Default(
                icon = "ICON_POLICY_CHART_PEN",
                label = "Policy documents",
                action = Action()
            ),
            UiQuickActionItem.Default(
                icon = "ICON_CONTACT",
                label = "Contact us",
                action = Action()
            )
        )
    )

/**
 * Hands back the shared footer preview state unchanged.
 */
internal fun footerPreviewState(): DashboardFooterUiState =
    dashboardFooterSuccessUiStatePreview

/**
 * Confirms the close click with a short toast and nothing else.
 */
internal fun Context.onCloseClick() {
    Toast.makeText(this, "close button clicked", Toast.LENGTH_SHORT).show()
}

/**
 * Shows the same toast for every item, whatever action was passed in.
 */
internal fun Context.onActionItemClick(action: Action) {
    Toast.makeText(this, "action item clicked", Toast.LENGTH_SHORT).show()
}
