/*
 * Holds the full record of one gift card, including barcode, PIN, balance, links and supplier, and
 * reduces it to the smaller GiftCard through toGiftCard.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.giftcards

import java.util.Date

data class GiftCardDetails(
    val expiryDate: Date?,
    val balanceValue: Value?,
    val barcode: String?,
    val barcodeType: String?,
    val cardNumber: String?,
    val cardUrl: String,
    val downloadUrl: String,
    val fixedIncrementItemId: String?,
    val itemId: String,
    val orderReferenceNumber: String,
    val originalValue: Value,
    val pin: String?,
    val receivedDate: Date?,
    val sku: String,
    val status: GiftCardStatus,
    val supplier: Supplier,
    val supportsBalanceCheck: Boolean?,
    val termsAndConditionsUrl: String,
    val redemptionInformation: String?,
) {
    /**
     * Arguments go by position, so their order must match GiftCard's constructor; nullable fields
     * such as expiryDate and receivedDate pass through unchanged.
     */
    fun toGiftCard(): GiftCard =
        GiftCard(orderReferenceNumber, itemId, fixedIncrementItemId, supplier, expiryDate, receivedDate, originalValue, status)
}
