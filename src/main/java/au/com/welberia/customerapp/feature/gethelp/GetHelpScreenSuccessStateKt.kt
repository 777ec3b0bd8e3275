package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.welberia.customerapp.core.domain.models.common.Action
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import listitem.ListItemGroup
import theme.PrimaryButton
import listitem.ListItemShape
import listitem.ListItemModel
import theme.LocalDimensions
import theme.ThemeLocals

/**
 * Displays the success UI for the Get Help screen after the data has been successfully fetched.
 *
 * This composable renders a list of help groups, optionally with headers, footers, and a primary action button.
 * It also provides pull-to-refresh functionality and a top app bar with a navigation back button.
 *
 * @param modifier The [Modifier] to be applied to the root layout of the screen.
 * @param groups A list of [GetHelp.Group] representing different sections of help topics.
 * @param navigationTitle The title displayed in the top app bar.
 * @param onNavigateBack Callback triggered when the back button of the top app bar is pressed.
 * @param handleAction A callback invoked when a [Action] (e.g., button press or list item click) is triggered.
 * @param onRefresh Callback triggered when the user performs a pull-to-refresh gesture.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("FunctionNaming") // This naming is composable functions.
internal fun GetHelpScreenSuccessState(
    modifier: Modifier,
    groups: List<GetHelp.Group>,
    navigationTitle: String,
    onNavigateBack: () -> Unit,
    handleAction: (Action) -> Unit,
    onRefresh: () -> Unit,
) {
    ThemeLocals(getAppBrand()) {
        // isRefreshing is fixed at false, so the indicator never stays visible after the gesture
        // even while onRefresh is still working.
        PullToRefreshBox(
            isRefreshing = false,
            onRefresh = onRefresh,
        ) {
            Column(
                modifier = modifier
                    .testTag("get_help_screen_success_state")
            ) {
                GetHelpTopAppBar(
                    modifier = Modifier.testTag("get_help_top_app_bar"),
                    navigationTitle = navigationTitle,
                    onNavigateBack = onNavigateBack
                )
                // Only this inner column scrolls, which keeps the top app bar fixed above the help
                // groups.
                Column(
                    modifier = Modifier
                        .testTag("get_help_screen_success_state_content")
                        .verticalScroll(rememberScrollState())
                ) {
                    groups.forEach { group ->
                        ListItemGroup(
                            groupItemsList = group.items.map { item ->
                                val list = item.listItem
                                // Only ListItemModel entries are copied with a click handler;
                                // other list item types keep their own behaviour.
                                when (list) {
                                    is ListItemModel -> list.copy(onClick = { item.action?.let(handleAction) })
                                    else -> list
                                }
                            },
                            headerModel = group.header?.headerItemData,
                            footNoteModel = group.footer?.footnoteData,
                            containerShape = ListItemShape.ROUND
                        )
                        // Copied into locals so the smart cast on both values holds inside the
                        // composable lambda.
                        val primaryActionButton = group.primaryActionButton
                        val text = primaryActionButton?.text
                        // The button is drawn only when the action and its label are both present;
                        // a null label hides it.
                        if (primaryActionButton != null && text != null) {
                            // This starts from a fresh modifier, so nothing the caller set on the
                            // root layout is applied to the button columns.
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = LocalDimensions.current.spacing)
                                    .testTag("get_help_screen_success_state_primary_action_button"),
                            ) {
                                // The button passes its own action to handleAction, so button taps
                                // and list item taps share one path.
                                PrimaryButton(onClick = { handleAction(primaryActionButton) }, text = text)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview applies the theme but renders no content.
 */
@Suppress("ComposableFunctionName")
@Composable
@PreviewCombined
internal fun GetHelpScreenSuccessStatePreview() {
    ThemeLocals(getAppBrand()) {

    }
}
