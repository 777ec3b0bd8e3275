/*
 * Turns domain quick-action items into UI items and wraps them in a Success state. The first four
 * items become main items and the rest become other items.
 */
package au.com.welberia.customerapp.feature.dashboard.view.quickactions

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction.QuickActionItem
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem

private const val MAIN_ACTION_ITEM_SPLIT_THRESHOLD = 4

internal fun List<QuickActionItem>.mapToUiQuickActionItems(): List<UiQuickActionItem.Default<Action>> = map {
    UiQuickActionItem.Default(
        icon = it.icon,
        label = it.label,
        action = it.action
    )
}

internal fun List<UiQuickActionItem.Default<Action>>.mapToUiState(): QuickActionsUiState<Action> {
    val (mainActionItems, otherActionItems) = splitIntoMainAndOtherActionItems()

    return QuickActionsUiState.Success(
        mainActionItems = mainActionItems,
        otherActionItems = otherActionItems
    )
}

private fun List<UiQuickActionItem.Default<Action>>.splitIntoMainAndOtherActionItems():
        Pair<List<UiQuickActionItem.Default<Action>>, List<UiQuickActionItem.Default<Action>>> {
    // With 6 items, main holds indexes 0–3 and other holds 4–5. With exactly 4, other is empty.
    // With 3 or fewer, every item is main.
    if (size >= MAIN_ACTION_ITEM_SPLIT_THRESHOLD) {
        // subList returns views backed by this list, not copies.
        return subList(0, 4) to subList(4, size)
    }

    return this to emptyList()
}
