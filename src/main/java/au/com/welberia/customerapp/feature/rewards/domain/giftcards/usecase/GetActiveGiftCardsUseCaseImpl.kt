/*
 * Loads active gift cards by asking GiftCardsRepository for cards whose status is ALLOCATED or
 * PENDING in the configured store.
 */
package au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardStatus
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.repository.GiftCardsRepository

class GetActiveGiftCardsUseCaseImpl(
    private val storeId: String,
    private val giftCardsRepository: GiftCardsRepository
) : GetActiveGiftCardsUseCase {
    /**
     * The override has no default of its own. When callers leave out forceRefresh, it gets false
     * from the interface declaration.
     */
    override suspend operator fun invoke(
        forceRefresh: Boolean
    ) = giftCardsRepository.getRedeemedGiftCards(
        statusList = listOf(
            GiftCardStatus.ALLOCATED,
            GiftCardStatus.PENDING
        ),
        storeId = storeId,
        forceRefresh = forceRefresh
    )
}
