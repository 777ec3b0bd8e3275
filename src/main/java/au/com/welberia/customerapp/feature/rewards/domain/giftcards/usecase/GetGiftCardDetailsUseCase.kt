/*
 * Fetches one gift card's details by order reference number. It adds the storeId fixed at
 * construction and returns the repository's RewardResult unchanged.
 */
package au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase

import au.com.welberia.customerapp.feature.rewards.domain.giftcards.repository.GiftCardsRepository

class GetGiftCardDetailsUseCase(
    private val storeId: String,
    private val giftCardsRepository: GiftCardsRepository
) {
    suspend operator fun invoke(
        orderReferenceNumber: String
    ) = giftCardsRepository.getGiftCardDetails(orderReferenceNumber, storeId)
}
