package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wire shape of one allowed increment; validityInfo is the only field the payload may omit.
 */
data class APIAllowedIncrementsItem(
    @b_2("amount")
    val amount: APIAmount,
    @b_2("name")
    val name: String,
    @b_2("validityInfo")
    val validityInfo: String?,
    @b_2("id")
    val id: String,
    @b_2("sku")
    val sku: String
)
