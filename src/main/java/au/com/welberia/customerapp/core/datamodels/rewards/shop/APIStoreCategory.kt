package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wire shape of a store category with id, code and name.
 */
data class APIStoreCategory(
    @b_2("id")
    val id: String,
    @b_2("code")
    val code: String,
    @b_2("name")
    val name: String
)
