/*
 * Holds one point conversion rate each for AUD and NZD.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.giftcards

data class PointConversionRate(
    val AUD: Double,
    val NZD: Double,
)
