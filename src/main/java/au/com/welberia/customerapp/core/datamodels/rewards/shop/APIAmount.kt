/*
 * Gson-mapped money amount: a whole-number Int value with its currency code.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName

data class APIAmount(
    @SerializedName("value")
    val value: Int,
    @SerializedName("currencyCode")
    val currencyCode: String
)
