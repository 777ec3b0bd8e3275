/*
 * Wraps one stage object read from the "tracked_item_stages" key, which is null when that key is
 * absent.
 */
package au.com.welberia.customerapp.core.datamodels.claim.details

import com.google.gson.annotations.SerializedName

data class DataClaimDetailTrackedItemStages(
    @SerializedName("tracked_item_stages")
    val trackItemStages: DataClaimDetailTrackedItemStage? = null
)
