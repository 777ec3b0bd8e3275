/*
 * Gson-mapped conversion rates read from the AUD and NZD JSON fields; either is null when absent.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class APIPointConversionRate(
    @SerializedName("AUD") val aud: BigDecimal?,
    @SerializedName("NZD") val nzd: BigDecimal?,
)
