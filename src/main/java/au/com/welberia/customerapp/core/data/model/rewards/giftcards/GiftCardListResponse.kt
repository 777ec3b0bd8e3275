/*
 * Converts a gift card list response to domain models; a null list becomes empty.
 */
package au.com.welberia.customerapp.core.data.model.rewards.giftcards

data class GiftCardListResponse(
    val giftCards: List<GiftCardResponse>?
) {
    fun toDomainModel() = giftCards?.map { it.toDomainModel() } ?: emptyList()
}
