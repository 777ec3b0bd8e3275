package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Wire model for the store categories list, holding the JSON "categories" array as sent.
 */
data class GetStoreCategoriesResponse(
    @JsonName("categories")
    val categories: List<APIStoreCategory>
)
