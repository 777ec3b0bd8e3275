package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as b_2

/**
 * Order payload; fixedIncrementItemId and originalValue are nullable, while itemId and categoryId
 * are always required.
 */
data class APIShopOrderRequest(
    @b_2("itemId")
    val itemId: String,
    @b_2("fixedIncrementItemId")
    val fixedIncrementItemId: String?,
    @b_2("originalValue")
    val originalValue: APIOriginalValue?,
    @b_2("categoryId")
    val categoryId: String
)
