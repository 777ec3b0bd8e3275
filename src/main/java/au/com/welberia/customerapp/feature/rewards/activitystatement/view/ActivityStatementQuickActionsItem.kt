/*
 * Shows the activity statement's quick actions as a lazy-list item. Invoking it wraps the supplied
 * UI items and a localized section title in a QuickActionUiState.Success. It then renders them
 * with QuickActionComponent, with horizontal spacing from a dimension resource. When an item is
 * tapped, its Destination goes straight to onQuickActionSelect.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionComponent
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem
import au.com.welberia.customerapp.feature.rewards.activitystatement.R

internal class ActivityStatementQuickActionsItem(
    private val quickActions: List<UiQuickActionItem<ActivityStatementQuickAction.Destination>>,
    private val onQuickActionSelect: (ActivityStatementQuickAction.Destination) -> Unit,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The state is always Success here, so this item never shows the component's other states.
        // The caller must settle which items to pass before building this object.
        QuickActionComponent(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.spacing_4x),
            ),
            uiState = QuickActionUiState.Success(
                sectionTitle = stringResource(R.string.quick_action_component_title),
                quickActions = quickActions,
            ),
            onActionItemClick = onQuickActionSelect,
            showViewAll = false,
        )
    }
}
