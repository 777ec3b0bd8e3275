/*
 * Gson-mapped increment reference that carries only an id and a SKU string.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName

data class APIStoreAllowedIncrementsItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("sku")
    val sku: String
)
