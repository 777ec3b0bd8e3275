/*
 * Holds a titled list of component groups for repairers, plus an optional Tracking.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class ClaimRepairerGroups(
    val title: String,
    val groups: List<Group>,
    val tracking: Tracking?
)
