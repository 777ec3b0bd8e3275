/*
 * Gives the quick actions screen two states. Loading has no data. Success holds the main and other
 * item lists, plus the last clicked action and whether close was pressed.
 */
package au.com.welberia.customerapp.feature.dashboard.view.quickactions

import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem

sealed interface QuickActionsUiState<out T> {
    object Loading : QuickActionsUiState<Nothing>

    data class Success<T>(
        val mainActionItems: List<UiQuickActionItem.Default<T>>,
        val otherActionItems: List<UiQuickActionItem.Default<T>>,
        val actionItemClicked: T? = null,
        val isCloseClicked: Boolean = false,
    ) : QuickActionsUiState<T>
}
