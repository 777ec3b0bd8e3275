/*
 * Groups a repairer promotion's type, title, description, footer and content with the actions for
 * the promoted and other repairer, plus view and dismiss tracking; every field is nullable, so
 * readers must handle any missing part.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class ClaimRepairerPromotionMessage(
    val type: RepairerPromotionType?,
    val title: String?,
    val description: String?,
    val footer: String?,
    val content: RepairerPromotionMessageContent?,
    val promotedRepairerAction: Action?,
    val otherRepairerAction: Action?,
    val viewTracking: Tracking?,
    val dismissTracking: Tracking?
)
