/*
 * Bundles the three inputs a preview of the activity statement screen needs into one value:
 * quick-action items targeting ActivityStatementQuickAction.Destination, the ordered statement
 * rows, and the header state, so one preview parameter carries all of them.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.preview

import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementHeader
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementItem

data class ActivityStatementPreviewData(
    val quickActions: List<UiQuickActionItem<ActivityStatementQuickAction.Destination>>,
    val activityStatementItems: List<UiActivityStatementItem>,
    val activityStatementHeaderState: UiActivityStatementHeader,
)
