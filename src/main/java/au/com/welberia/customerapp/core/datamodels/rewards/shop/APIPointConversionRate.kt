package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal

/**
 * Per-currency rates keyed by AUD and NZD; either may be absent.
 */
data class APIPointConversionRate(
    @b_2("AUD") val aud: BigDecimal?,
    @b_2("NZD") val nzd: BigDecimal?,
)
