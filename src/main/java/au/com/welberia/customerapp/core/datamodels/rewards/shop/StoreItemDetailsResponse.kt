/*
 * Gson holder for one item's details, read from the JSON "item" object.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName

data class StoreItemDetailsResponse(
    @SerializedName("item")
    val item: APIStoreItemDetailsItem
)
