package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wire shape of one category, identified by id, code and name.
 */
data class APICategoriesItem(
    @b_2("code")
    val code: String,
    @b_2("name")
    val name: String,
    @b_2("id")
    val id: String
)
