/*
 * Describes one promotion entry: its image URL, header, description, action and tracking data, all
 * required and non-null.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.promotion

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class PromotionContent(
    val tracking: Tracking,
    val imageUrl: String,
    val header: String,
    val description: String,
    val action: Action
)
