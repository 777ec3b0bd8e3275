package au.com.welberia.customerapp.core.datamodels.rewards.shop

import serialization.JsonName

/**
 * Wrapper whose single JSON key "item" carries the full store item details.
 */
data class StoreItemDetailsResponse(
    @JsonName("item")
    val item: APIStoreItemDetailsItem
)
