/*
 * Pairs one DataClaimRepairerGroups under the JSON key groups with a tracking value that may be
 * absent or null.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

data class DataClaimRepairerConfirmationData(

    @SerializedName("groups")
    val groups: DataClaimRepairerGroups,

    @SerializedName("tracking")
    val tracking: Tracking?

)
