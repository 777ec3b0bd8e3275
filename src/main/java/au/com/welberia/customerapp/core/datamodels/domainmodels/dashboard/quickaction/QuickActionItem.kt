/*
 * One entry in a QuickAction's list, pairing an icon string and a label with an Action.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction

import au.com.welberia.customerapp.core.datamodels.action.Action

data class QuickActionItem(
    val icon: String,
    val label: String,
    val action: Action
)
