package au.com.welberia.customerapp.core.datamodels.rewards.shop

import serialization.JsonName

/**
 * Wire model for one category's stores, holding the JSON "items" array.
 */
data class StoresResponse(
    @JsonName("items")
    val items: List<APIStoreItem>
)
