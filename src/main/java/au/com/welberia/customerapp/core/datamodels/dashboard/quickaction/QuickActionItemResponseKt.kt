/*
 * Maps a parsed quick action entry onto the domain QuickActionItem.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.quickaction

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction.QuickActionItem

fun QuickActionItemResponse.toDomainModel(): QuickActionItem {
    // Each field is copied as is; the Action value is passed through unconverted.
    return QuickActionItem(
        icon = icon,
        label = label,
        action = action
    )
}
