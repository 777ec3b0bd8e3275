/*
 * Currency code and amount; BigDecimal holds the amount exactly, without binary floating-point
 * rounding.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

@Keep
data class ValueResponse(
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("value") val value: BigDecimal
)
