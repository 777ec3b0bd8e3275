package au.com.welberia.customerapp.core.domainmodels.rewards.giftcards

import androidx.annotation.Keep
import java.util.Date

/**
 * Full card data. Balance, barcode, card number and PIN may be null, while the URLs, itemId and
 * sku are always present. supportsBalanceCheck is a nullable Boolean, so null is a third state
 * apart from false.
 */
@Keep
data class GiftCardDetails(
    val expiryDate: Date?,
    val balanceValue: Value?, // Current value of the card
    val barcode: String?, // This can be null
    val barcodeType: String?, // This can be null
    val cardNumber: String?, // This can be null
    val cardUrl: String,
    val downloadUrl: String,
    val fixedIncrementItemId: String?,
    val itemId: String,
    val orderReferenceNumber: String,
    val originalValue: Value,
    val pin: String?, // This can be null
    val receivedDate: Date?,
    val sku: String,
    val status: GiftCardStatus,
    val supplier: Supplier,
    val supportsBalanceCheck: Boolean?,
    val termsAndConditionsUrl: String,
    val redemptionInformation: String?
)
