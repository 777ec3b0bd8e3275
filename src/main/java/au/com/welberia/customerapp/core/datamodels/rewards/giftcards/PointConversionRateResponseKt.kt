/*
 * Copies the two currency rates unchanged into the PointConversionRate domain model.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.PointConversionRate

fun PointConversionRateResponse.toDomainModel() =
    PointConversionRate(
        AUD = AUD,
        NZD = NZD
    )
