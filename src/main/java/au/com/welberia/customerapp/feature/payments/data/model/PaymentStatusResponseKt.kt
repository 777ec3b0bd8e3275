/*
 * Maps a status response to domain PaymentStatus, converting out-of-cover content only when
 * present.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.PaymentStatus

internal fun PaymentStatusResponse.toDomainModel() = PaymentStatus(
    screenName,
    title,
    outOfCoverContent?.toDomainModel(),
    contactMessage
)
