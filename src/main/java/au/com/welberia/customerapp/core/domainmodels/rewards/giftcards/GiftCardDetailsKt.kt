/*
 * Builds a GiftCard summary from GiftCardDetails by copying the eight shared fields and dropping
 * the rest, such as PIN and barcode.
 */
@file:JvmName("GiftCardDetailsKt")

package au.com.welberia.customerapp.core.domainmodels.rewards.giftcards

fun GiftCardDetails.toGiftCard() = GiftCard(
    orderReferenceNumber = orderReferenceNumber,
    itemId = itemId,
    fixedIncrementItemId = fixedIncrementItemId,
    supplier = supplier,
    expiryDate = expiryDate,
    receivedDate = receivedDate,
    originalValue = originalValue,
    status = status
)
