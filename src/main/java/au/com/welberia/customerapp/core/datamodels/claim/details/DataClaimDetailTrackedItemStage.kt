/*
 * Holds one tracked item stage as read from JSON by Gson. Its title, groups and tracking are all
 * nullable and default to null, so a missing key leaves that property null.
 */
package au.com.welberia.customerapp.core.datamodels.claim.details

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

data class DataClaimDetailTrackedItemStage(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("groups")
    val groups: List<Group>? = null,
    @SerializedName("tracking")
    val tracking: Tracking? = null,
)
