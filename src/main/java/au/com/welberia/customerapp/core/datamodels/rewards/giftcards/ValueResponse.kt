package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep as a_2
import com.google.gson.annotations.SerializedName as b_2

import java.math.BigDecimal

/**
 * Keeps value as BigDecimal so decimal amounts are not rounded as floating point would.
 */
@a_2
data class ValueResponse(
    @b_2("currencyCode") val currencyCode: String,
    @b_2("value") val value: BigDecimal
)
