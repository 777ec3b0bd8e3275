/*
 * Converts a DataGiftCard wire model into the GiftCard domain model, passing its fields
 * positionally in constructor order.
 */
@file:JvmName("DataGiftCardKt")

package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.toDate

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard

/**
 * Absent dates stay null, and the two dates are parsed with different formats.
 */
fun DataGiftCard.toDomainModel() = GiftCard(
    orderReferenceNumber,
    itemId,
    fixedIncrementItemId,
    supplier.toDomainModel(),
    expiryDate?.toDate(DateFormats.ISO_8601),
    receivedDate?.toDate("yyyy-MM-dd"),
    originalValue.toDomainModel(),
    status.toDomainModel()
)
