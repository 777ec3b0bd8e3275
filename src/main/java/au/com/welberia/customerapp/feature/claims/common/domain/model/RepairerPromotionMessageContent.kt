/*
 * Carries the component groups that make up a repairer promotion message, with optional tracking
 * data.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class RepairerPromotionMessageContent(
    val groups: List<Group>,
    val tracking: Tracking?
)
