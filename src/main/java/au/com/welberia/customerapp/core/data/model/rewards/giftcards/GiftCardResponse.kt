package au.com.welberia.customerapp.core.data.model.rewards.giftcards

import au.com.welberia.customerapp.core.domain.model.rewards.giftcards.GiftCard
import au.com.welberia.customerapp.util.toDate
import au.com.welberia.customerapp.util.DateFormats

data class GiftCardResponse(
    val orderReferenceNumber: String,
    val itemId: String,
    val fixedIncrementItemId: String?,
    val supplier: SupplierResponse,
    val expiryDate: String?,
    val receivedDate: String?,
    val originalValue: ValueResponse,
    val status: GiftCardStatusResponse
) {
    fun toDomainModel(): GiftCard {
        // Expiry is parsed with the ISO 8601 pattern but received date with a plain yyyy-MM-dd
        // pattern, so the two strings are expected in different formats; a null string stays null
        // and is never parsed.
        return GiftCard(
            orderReferenceNumber = orderReferenceNumber,
            itemId = itemId,
            fixedIncrementItemId = fixedIncrementItemId,
            supplier = supplier.toDomainModel(),
            expiryDate = expiryDate?.toDate(DateFormats.ISO_8601),
            receivedDate = receivedDate?.toDate("yyyy-MM-dd"),
            originalValue = originalValue.toDomainModel(),
            status = status.toDomainModel()
        )
    }
}
