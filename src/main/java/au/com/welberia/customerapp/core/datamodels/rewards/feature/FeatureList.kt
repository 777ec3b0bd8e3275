/*
 * Wraps the JSON "items" array of feature entries; the list itself may be null.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.feature

import com.google.gson.annotations.SerializedName

data class FeatureList(
    @SerializedName("items")
    val items: List<FeatureDetailsDataItem>?,
)
