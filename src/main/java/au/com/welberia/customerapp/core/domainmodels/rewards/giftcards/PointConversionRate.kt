package au.com.welberia.customerapp.core.domainmodels.rewards.giftcards

import androidx.annotation.Keep as Annotation

/**
 * Holds one rate per currency, and the property names are the currency codes themselves.
 */
@Annotation
data class PointConversionRate(
    val AUD: Double,
    val NZD: Double
)
