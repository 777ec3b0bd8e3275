/*
 * Holds the points conversion rate for each currency, read from the JSON keys "AUD" and "NZD".
 */
package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PointConversionRateResponse(
    @SerializedName("AUD")
    val AUD: Double,
    @SerializedName("NZD")
    val NZD: Double
)
