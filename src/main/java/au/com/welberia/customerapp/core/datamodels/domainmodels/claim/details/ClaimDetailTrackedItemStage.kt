/*
 * Holds one tracked claim stage: optional title, component groups and tracking data, each null
 * when absent.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class ClaimDetailTrackedItemStage(
    val title: String? = null,
    val groups: List<Group>? = null,
    val tracking: Tracking? = null
)
