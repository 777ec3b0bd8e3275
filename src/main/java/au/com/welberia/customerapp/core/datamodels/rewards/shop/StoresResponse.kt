package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Wire model for one category's stores, holding the JSON "items" array.
 */
data class StoresResponse(
    @JsonName("items")
    val items: List<APIStoreItem>
)
