package au.com.welberia.customerapp.core.ui.composables.quickaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.ui.LocalIconProvider
import au.com.welberia.customerapp.core.ui.brand.appBrand
import theme.LocalDimensions
import theme.AppTheme

internal const val NUMBER_OF_ITEMS_PER_ROW = 4

/**
 * QuickActionRow
 *
 * The QuickActionRow displays quick action items in a FlowRow Layout.
 *
 * @param actionItems List of [UiQuickActionItem]s that this row will display.
 * @param onItemClick Function to execute when an item in the quick action is clicked.
 * @param modifier Optional [Modifier] to apply to the row layout.
 * @param itemsPerRow Number of items displayed per row grid, defaults to [NUMBER_OF_ITEMS_PER_ROW].
 * */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> QuickActionRow(
    actionItems: List<UiQuickActionItem<T>>,
    onItemClick: (T) -> Unit,
    modifier: Modifier = Modifier,
    itemsPerRow: Int = NUMBER_OF_ITEMS_PER_ROW,
) {
    val iconProvider = LocalIconProvider.current

    // Keyed on both inputs so the slot count is recomputed only when the list or row width
    // changes.
    val totalItems =
        remember(actionItems, itemsPerRow) {
            // Ceiling division rounds the item count up to whole rows, e.g. 5 items with 4 per row
            // gives (5 + 3) / 4 = 2 rows, so 8 slots; 4 items gives exactly 4. An itemsPerRow of
            // zero throws here.
            val rows = (actionItems.size + itemsPerRow - 1) / itemsPerRow
            rows * itemsPerRow
        }

    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing),
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing),
        maxItemsInEachRow = itemsPerRow,
    ) {
        // Slots past the last real item are filled with weighted spacers, so a partly filled last
        // row keeps each button at the same width as those in full rows instead of stretching to
        // fill the row.
        for (i in 0 until totalItems) {
            when {
                i < actionItems.size -> {
                    when (val item = actionItems[i]) {
                        is UiQuickActionItem.Default -> with(item) {
                            QuickActionButton(
                                icon = iconProvider.getIcon(icon) ?: 0,
                                label = label,
                                onClick = { onItemClick(action) },
                                modifier = Modifier.weight(1f),
                            )
                        }
                    }
                }

                // This spacer makes sure that the items are spaced correctly
                else -> Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Preview actions are empty and clicks do nothing; only layout and icons are exercised.
 */
@NightModePreviews
@Composable
private fun QuickActionRowPreview() {
    val items =
        listOf(
            UiQuickActionItem.Default(
                icon = "ICON_CONTACT",
                label = "Manage payments",
                action = Action(),
            ),
            // Make a claim
            UiQuickActionItem.Default(
                icon = "ICON_ADD_MAKE_CLAIMS",
                label = "Make a claim",
                action = Action(),
            ),
            // Get New Policy
            UiQuickActionItem.Default(
                icon = "ICON_POLICY_CHART_PEN",
                label = "Get new policy",
                action = Action(),
            ),
            // Policy Documents
            UiQuickActionItem.Default(
                icon = "ICON_RIBBON_POLICY_DOCUMENTS",
                label = "Policy Documents",
                action = Action(),
            ),
        )
    AppTheme(brand = appBrand) {
        QuickActionRow(
            actionItems = items,
            onItemClick = { },
        )
    }
}

/**
 * QuickActionRowSkeleton
 *
 * The QuickActionRowSkeleton displays a skeleton representation of the [QuickActionRow] while data is loading.
 *
 * @param modifier Optional [Modifier] to apply to the skeleton layout.
 * */
@Composable
fun QuickActionRowSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The skeleton always shows the default count, not the caller's itemsPerRow, so it can
        // differ from the loaded row's width.
        repeat(NUMBER_OF_ITEMS_PER_ROW) {
            QuickActionButtonSkeleton(modifier = Modifier.weight(1f))
        }
    }
}

@NightModePreviews
@Composable
private fun QuickActionRowSkeletonPreview() {
    AppTheme(brand = appBrand) {
        QuickActionRowSkeleton()
    }
}
