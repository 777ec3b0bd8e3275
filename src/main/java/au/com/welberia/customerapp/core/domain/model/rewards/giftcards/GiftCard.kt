package au.com.welberia.customerapp.core.domain.model.rewards.giftcards

import java.util.Date

/**
 * Represents a gift card.
 */
data class GiftCard(
    /**
     * The reference number for the order.
     */
    val orderReferenceNumber: String,
    /**
     * The gift card ID.
     */
    val itemId: String,
    /**
     * The fixed-increment item ID, or null if there is none.
     */
    val fixedIncrementItemId: String?,

    val supplier: Supplier,

    /**
     * The date that the gift card expires on, if any.
     */
    val expiryDate: Date?,
    /**
     * The date that the gift card was received, if any.
     */
    val receivedDate: Date?,
    /**
     * The original value of the gift card.
     */
    val originalValue: Value,
    /**
     * The gift card's status.
     */
    val status: GiftCardStatus
)
