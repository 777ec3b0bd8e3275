package au.com.welberia.customerapp.core.datamodels.rewards.shop

import serialization.JsonName

/**
 * Wire model for the store categories list, holding the JSON "categories" array as sent.
 */
data class GetStoreCategoriesResponse(
    @JsonName("categories")
    val categories: List<APIStoreCategory>
)
