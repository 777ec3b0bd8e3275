/*
 * Holds point conversion rates for AUD and NZD and copies both into the domain PointConversionRate
 * unchanged.
 */
package au.com.welberia.customerapp.core.data.model.rewards.giftcards

import au.com.welberia.customerapp.core.domain.model.rewards.giftcards.PointConversionRate

data class PointConversionRateResponse(
    val AUD: Double,
    val NZD: Double
) {
    fun toDomainModel(): PointConversionRate {
        return PointConversionRate(
            AUD = AUD,
            NZD = NZD
        )
    }
}
