package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName

/**
 * Wire model for one category's stores, holding the JSON "items" array.
 */
data class StoresResponse(
    @SerializedName("items")
    val items: List<APIStoreItem>
)
