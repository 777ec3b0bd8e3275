package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName

/**
 * Wire shape of one allowed increment; validityInfo is the only field the payload may omit.
 */
data class APIAllowedIncrementsItem(
    @SerializedName("amount")
    val amount: APIAmount,
    @SerializedName("name")
    val name: String,
    @SerializedName("validityInfo")
    val validityInfo: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("sku")
    val sku: String
)
