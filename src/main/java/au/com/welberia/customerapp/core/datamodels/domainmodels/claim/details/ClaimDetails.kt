/*
 * Holds a claim's number, title, description, tracked stages and quick links, plus an action
 * paired with a tracker-availability flag.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Field

/**
 * Only trackerAvailable is non-null, and it defaults to false.
 */
data class ClaimDetails(
    val claimNumber: String? = null,
    val title: String? = null,
    val description: String? = null,
    val trackerAvailable: Boolean = false,
    val trackedItemStages: List<ClaimDetailTrackedItemStages>? = null,
    val trackerUnavailableAction: Action? = null,
    val quickLinks: List<Field>? = null
)
