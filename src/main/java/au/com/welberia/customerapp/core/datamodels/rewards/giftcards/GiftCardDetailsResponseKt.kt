package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardDetails
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.toDate

/**
 * Nullable optional fields keep null through ?. or let, while non-null nested objects are
 * converted directly.
 */
fun GiftCardDetailsResponse.toDomainModel(): GiftCardDetails =
    GiftCardDetails(
        balanceValue = balanceValue?.toDomainModel(),
        barcode = barcode,
        barcodeType = barcodeType,
        cardNumber = cardNumber,
        cardUrl = cardUrl,
        downloadUrl = downloadUrl,
        expiryDate = expiryDate?.let {
            // The expiry date is parsed with the shared ISO 8601 pattern, so it can carry a time
            // as well as a date.
            it.toDate(DateFormats.ISO_8601)
        },
        fixedIncrementItemId = fixedIncrementItemId,
        itemId = itemId,
        orderReferenceNumber = orderReferenceNumber,
        originalValue = originalValue.toDomainModel(),
        pin = pin,
        receivedDate = receivedDate?.let {
            // The received date uses a date-only pattern, for example "2024-03-15", so any time
            // part is not expected.
            it.toDate("yyyy-MM-dd")
        },
        sku = sku,
        status = status.toDomainModel(),
        supplier = supplier.toDomainModel(),
        supportsBalanceCheck = supportsBalanceCheck,
        termsAndConditionsUrl = termsAndConditionsUrl,
        redemptionInformation = redemptionInformation
    )
