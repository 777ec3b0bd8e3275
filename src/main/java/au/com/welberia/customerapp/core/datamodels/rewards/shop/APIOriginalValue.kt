/*
 * Gson-mapped original value for shop orders: a currency code plus a BigDecimal amount.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class APIOriginalValue(
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("value")
    val value: BigDecimal
)
