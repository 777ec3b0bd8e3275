package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import L6.TextBindings
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardDetails
import k4.TimeFormat

fun GiftCardDetailsResponse.toDomainModel(): GiftCardDetails =
    GiftCardDetails(
        balanceValue = balanceValue?.toDomainModel(),
        barcode = barcode,
        barcodeType = barcodeType,
        cardNumber = cardNumber,
        cardUrl = cardUrl,
        downloadUrl = downloadUrl,
        expiryDate = expiryDate?.let {
            TimeFormat.HH_mm
            // Expiry uses the default toDate parsing, while received date below passes an explicit
            // pattern. Keep each matched to its server format.
            TextBindings.toDate(it)
        },
        fixedIncrementItemId = fixedIncrementItemId,
        itemId = itemId,
        orderReferenceNumber = orderReferenceNumber,
        originalValue = originalValue.toDomainModel(),
        pin = pin,
        receivedDate = receivedDate?.let {
            TimeFormat.HH_mm
            // receivedDate is read as a date-only string such as 2024-03-15.
            TextBindings.toDateWithPattern(it, "yyyy-MM-dd")
        },
        sku = sku,
        status = status.toDomainModel(),
        supplier = supplier.toDomainModel(),
        supportsBalanceCheck = supportsBalanceCheck,
        termsAndConditionsUrl = termsAndConditionsUrl,
        redemptionInformation = redemptionInformation
    )
