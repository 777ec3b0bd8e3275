/*
 * Renders a quick-actions section whose content depends on which QuickActionUiState it receives.
 * An Empty state renders nothing. Loading shows an optional title above a skeleton row. Error
 * shows the title above a card built from the error's title and message. Success shows a header
 * row with the title and an optional "view all" action, then the actions row. The item type T is
 * not inspected here: Success items and the click callback go to QuickActionRow unchanged.
 */
package au.com.welberia.customerapp.core.ui.composables.quickaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import au.com.welberia.customerapp.core.ui.LocalIconProvider
import au.com.welberia.customerapp.core.ui.R
import androidx.compose.ui.tooling.preview.PreviewLightDark
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import theme.AppTheme
import theme.HeaderItemData
import theme.HeadingBodyCard
import theme.LocalDimensions
import theme.TitleText
import theme.ViewAllAction

@Composable
fun <T> QuickActionComponent(
    uiState: QuickActionUiState<T>,
    onActionItemClick: (T) -> Unit,
    modifier: Modifier = Modifier,
    onViewAllClick: () -> Unit = {},
    showViewAll: Boolean = true,
) {
    // The icon provider is only used for the chevron of the "view all" action in the Success
    // branch.
    val iconProvider = LocalIconProvider.current

    // Nothing is rendered for an empty state.
    if (uiState is QuickActionUiState.Empty) return

    // The test tag and the medium spacing between title and content apply to every state that
    // reaches this point.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("quick_actions_row"),
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacingMedium),
    ) {
        when (uiState) {
            is QuickActionUiState.Loading -> {
                // The section title is optional in each state, and when present it is marked as a
                // semantic heading so accessibility services can navigate to it.
                uiState.sectionTitle?.let {
                    TitleText(
                        text = it,
                        modifier = Modifier.semantics { heading() },
                    )
                }
                QuickActionRowSkeleton()
            }
            is QuickActionUiState.Error -> {
                uiState.sectionTitle?.let {
                    TitleText(
                        text = it,
                        modifier = Modifier.semantics { heading() },
                    )
                }

                // The error card replaces the actions row entirely, with its heading and body
                // taken straight from the error; the extra bottom padding applies only in this
                // state.
                HeadingBodyCard(
                    heading = uiState.error.title,
                    body = uiState.error.message,
                    modifier = Modifier.padding(bottom = LocalDimensions.current.spacingLarge),
                )
            }
            is QuickActionUiState.Success -> {
                // The Success header is laid out differently from Loading and Error: title and
                // "view all" share one row, spaced to opposite sides and centred vertically.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    uiState.sectionTitle?.let {
                        TitleText(
                            text = it,
                            modifier = Modifier.semantics { heading() },
                        )
                    }
                    // showViewAll is only checked in the Success state, so Loading and Error never
                    // show the "view all" action whatever it is set to.
                    if (showViewAll) {
                        val viewAllLabel = stringResource(R.string.quick_action_label_view_all)
                        ViewAllAction(
                            HeaderItemData(
                                icon = iconProvider.getIcon("ICON_CHEVRON_RIGHT"),
                                label = viewAllLabel,
                                onClick = onViewAllClick,
                            ),
                        )
                    }
                }
                QuickActionRow(
                    actionItems = uiState.quickActions,
                    onItemClick = onActionItemClick,
                )
            }
            QuickActionUiState.Empty -> {}
        }
    }
}

/**
 * Each preview renders in both light and dark themes under the current app brand.
 */
@PreviewLightDark
@Composable
private fun QuickActionComponentPreview() {
    AppTheme(getAppBrand()) {
        QuickActionComponent(
            uiState = QuickActionUiState.Success(
                quickActions = listOf(
                    UiQuickActionItem.Default(
                        icon = "ICON_PHONE",
                        label = "Item 1",
                        action = "1",
                    ),
                    UiQuickActionItem.Default(
                        icon = "ICON_PAYMENT",
                        label = "Item 2",
                        action = "2",
                    ),
                ),
            ),
            onActionItemClick = {},
            showViewAll = true,
            onViewAllClick = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun QuickActionComponentLoadingPreview() {
    AppTheme(getAppBrand()) {
        QuickActionComponent(
            uiState = QuickActionUiState.Loading("Loading"),
            onActionItemClick = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun QuickActionComponentErrorPreview() {
    AppTheme(getAppBrand()) {
        QuickActionComponent(
            uiState = QuickActionUiState.Error("Something went wrong", CommonError(title = "Something went wrong", message = "")),
            onActionItemClick = {},
        )
    }
}
