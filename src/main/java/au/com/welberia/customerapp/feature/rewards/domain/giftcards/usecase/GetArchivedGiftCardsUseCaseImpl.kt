/*
 * Loads archived gift cards by requesting only ARCHIVED status from GiftCardsRepository for the
 * configured store, passing forceRefresh through.
 */
package au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardStatus
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.repository.GiftCardsRepository

class GetArchivedGiftCardsUseCaseImpl(
    private val storeId: String,
    private val giftCardsRepository: GiftCardsRepository
) : GetArchivedGiftCardsUseCase {
    /**
     * This is the same repository call the active-cards use case makes, and only the status list
     * differs. Neither list contains a status from the other.
     */
    override suspend operator fun invoke(
        forceRefresh: Boolean
    ) = giftCardsRepository.getRedeemedGiftCards(
        statusList = listOf(GiftCardStatus.ARCHIVED),
        storeId = storeId,
        forceRefresh = forceRefresh
    )
}
