/*
 * Gson-serialised shop order body; toDataModel fills either fixedIncrementItemId or originalValue,
 * never both, so exactly one of them is null.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName

data class APIShopOrderRequest(
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("fixedIncrementItemId")
    val fixedIncrementItemId: String?,
    @SerializedName("originalValue")
    val originalValue: APIOriginalValue?,
    @SerializedName("categoryId")
    val categoryId: String
)
