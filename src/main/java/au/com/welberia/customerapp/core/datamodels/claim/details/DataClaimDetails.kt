package au.com.welberia.customerapp.core.datamodels.claim.details

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Field
import com.google.gson.annotations.SerializedName as b_2

/**
 * A missing "tracker_available" key reads as false, so the tracker stays hidden unless the payload
 * says otherwise. All other fields may be null.
 */
data class DataClaimDetails(
    @b_2("claim_number")
    val claimNumber: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("tracker_available")
    val trackerAvailable: Boolean = false,
    @b_2("tracker_unavailable_action")
    val trackerUnavailableAction: Action? = null,
    @b_2("tracked_items")
    val trackedItemStages: List<DataClaimDetailTrackedItemStages>? = null,
    @b_2("quick_links")
    val quickLinks: List<Field>? = null
)
