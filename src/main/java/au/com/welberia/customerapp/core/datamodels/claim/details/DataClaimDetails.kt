/*
 * Describes a claim's details as read from JSON: claim number, title and description, whether the
 * tracker is offered, an action for when it is not, the tracked item wrappers and quick links.
 */
package au.com.welberia.customerapp.core.datamodels.claim.details

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Field
import com.google.gson.annotations.SerializedName

/**
 * trackerAvailable is the only property that is not nullable. It defaults to false, so the tracker
 * counts as unavailable unless the data says otherwise.
 */
data class DataClaimDetails(
    @SerializedName("claim_number")
    val claimNumber: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("tracker_available")
    val trackerAvailable: Boolean = false,
    @SerializedName("tracker_unavailable_action")
    val trackerUnavailableAction: Action? = null,
    @SerializedName("tracked_items")
    val trackedItemStages: List<DataClaimDetailTrackedItemStages>? = null,
    @SerializedName("quick_links")
    val quickLinks: List<Field>? = null
)
