package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep as Annotation
import com.google.gson.annotations.SerializedName as JsonName

/**
 * The properties keep the upper-case currency codes so they mirror the JSON keys.
 */
@Annotation
data class PointConversionRateResponse(
    @JsonName("AUD")
    val AUD: Double,
    @JsonName("NZD")
    val NZD: Double
)
