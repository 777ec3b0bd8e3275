package au.com.welberia.customerapp.core.ui.composables.quickaction

// region QuickActionItems
/**
 * UiQuickActionItem
 *
 * Represents a quick action item that can be clicked by a user in a row.
 * */
sealed interface UiQuickActionItem<out T> {

    /**
     * Default
     *
     * Default quick action item.
     * @param icon Icon name to be used for the quick action item in the QuickActionButton
     * @param label Label for the quick action item.
     * @param action When user clicks icon, this is the action item that will be sent to the function parameter.
     * */
    data class Default<T>(
        @DrawableName
        val icon: String,
        val label: String,
        val action: T,
    ) : UiQuickActionItem<T>
}
// endregion
