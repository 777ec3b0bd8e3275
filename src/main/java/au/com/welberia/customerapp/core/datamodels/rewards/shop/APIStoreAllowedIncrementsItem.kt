package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wire shape of an increment reference, carrying only id and sku.
 */
data class APIStoreAllowedIncrementsItem(
    @b_2("id")
    val id: String,
    @b_2("sku")
    val sku: String
)
