/*
 * Holds one point conversion rate for each currency, AUD and NZD.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.giftcards

import androidx.annotation.Keep

@Keep
data class PointConversionRate(
    val AUD: Double,
    val NZD: Double
)
