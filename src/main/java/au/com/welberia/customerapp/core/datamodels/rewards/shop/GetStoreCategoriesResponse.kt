/*
 * Gson holder for a categories reply, holding one APIStoreCategory per entry in the JSON
 * "categories" array.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName

data class GetStoreCategoriesResponse(
    @SerializedName("categories")
    val categories: List<APIStoreCategory>
)
