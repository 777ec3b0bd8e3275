/*
 * Immutable summary of one gift card: identifiers, supplier, optional dates, original value and
 * status, without barcode, PIN or balance.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.giftcards

import androidx.annotation.Keep
import java.util.Date

@Keep
data class GiftCard(
    val orderReferenceNumber: String,
    val itemId: String,
    val fixedIncrementItemId: String?,
    val supplier: Supplier,
    val expiryDate: Date?,
    val receivedDate: Date?,
    val originalValue: Value,
    val status: GiftCardStatus
)
