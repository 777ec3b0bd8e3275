/*
 * Restores a gift card by copying it with status ALLOCATED and saving it through
 * GiftCardsRepository.updateGiftCard for the configured store.
 */
package au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardStatus
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.repository.GiftCardsRepository

class RestoreGiftCardUseCase(
    private val storeId: String,
    private val giftCardsRepository: GiftCardsRepository
) {
    suspend operator fun invoke(
        giftCard: GiftCard
    ): RewardResult<Unit> {
        // The active-cards use case requests ALLOCATED but not ARCHIVED. The restored card
        // therefore matches the active query rather than the archived one.
        val updatedStatusGiftCard = giftCard.copy(status = GiftCardStatus.ALLOCATED)
        return giftCardsRepository.updateGiftCard(updatedStatusGiftCard, storeId)
    }
}
