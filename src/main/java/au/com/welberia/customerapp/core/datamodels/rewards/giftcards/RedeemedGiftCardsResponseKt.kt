/*
 * Turns a gift card list response into a list of GiftCard domain models.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard

fun GiftCardListResponse.toDomainModel(): List<GiftCard> {
    // A missing list gives an empty list, and each card keeps its order.
    return giftCards?.map { it.toDomainModel() } ?: emptyList()
}
