package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as b_2

/**
 * Amount as sent by the server; value is a whole number, no fractional part.
 */
data class APIAmount(
    @b_2("value")
    val value: Int,
    @b_2("currencyCode")
    val currencyCode: String
)
