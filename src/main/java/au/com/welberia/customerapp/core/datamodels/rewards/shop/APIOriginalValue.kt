package au.com.welberia.customerapp.core.datamodels.rewards.shop

import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal

/**
 * Amount sent back when ordering without a fixed increment, kept exact as BigDecimal.
 */
data class APIOriginalValue(
    @b_2("currencyCode")
    val currencyCode: String,
    @b_2("value")
    val value: BigDecimal
)
