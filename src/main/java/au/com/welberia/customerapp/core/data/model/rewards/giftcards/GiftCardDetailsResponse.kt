package au.com.welberia.customerapp.core.data.model.rewards.giftcards

import au.com.welberia.customerapp.core.domain.model.rewards.giftcards.GiftCardDetails
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.toDate

/**
 * When balanceValue, expiryDate or receivedDate is null, the matching domain field is null too,
 * whereas originalValue, status and supplier are typed non-null and are converted without a check.
 */
data class GiftCardDetailsResponse(
    val balanceValue: ValueResponse?,
    val barcode: String?,
    val barcodeType: String?,
    val cardNumber: String?,
    val cardUrl: String,
    val downloadUrl: String,
    val expiryDate: String?,
    val fixedIncrementItemId: String?,
    val itemId: String,
    val orderReferenceNumber: String,
    val originalValue: ValueResponse,
    val pin: String?,
    val receivedDate: String?,
    val sku: String,
    val status: GiftCardStatusResponse,
    val supplier: SupplierResponse,
    val supportsBalanceCheck: Boolean?,
    val termsAndConditionsUrl: String,
    val redemptionInformation: String?,
) {
    /**
     * Maps to the domain model. Only the two dates are parsed: expiryDate with the ISO 8601
     * format and receivedDate with the fixed pattern "yyyy-MM-dd" (for example "2024-03-31"),
     * so the two fields expect different input formats.
     */
    fun toDomainModel() = GiftCardDetails(
        expiryDate = expiryDate?.toDate(DateFormats.ISO_8601),
        balanceValue = balanceValue?.toDomainModel(),
        barcode = barcode,
        barcodeType = barcodeType,
        cardNumber = cardNumber,
        cardUrl = cardUrl,
        downloadUrl = downloadUrl,
        fixedIncrementItemId = fixedIncrementItemId,
        itemId = itemId,
        orderReferenceNumber = orderReferenceNumber,
        originalValue = originalValue.toDomainModel(),
        pin = pin,
        receivedDate = receivedDate?.toDate("yyyy-MM-dd"),
        sku = sku,
        status = status.toDomainModel(),
        supplier = supplier.toDomainModel(),
        supportsBalanceCheck = supportsBalanceCheck,
        termsAndConditionsUrl = termsAndConditionsUrl,
        redemptionInformation = redemptionInformation,
    )
}
