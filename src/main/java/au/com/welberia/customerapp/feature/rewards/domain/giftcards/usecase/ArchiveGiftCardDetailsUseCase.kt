/*
 * Archives a gift card by converting the given details to a GiftCard, setting its status to
 * ARCHIVED and saving it with GiftCardsRepository.updateGiftCard for the store fixed at
 * construction.
 */
package au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.toGiftCard
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.repository.GiftCardsRepository

class ArchiveGiftCardDetailsUseCase(
    private val storeId: String,
    private val giftCardsRepository: GiftCardsRepository
) {
    suspend operator fun invoke(
        giftCardDetails: GiftCardDetails
    ): RewardResult<Unit> {
        // copy keeps every other property of the converted card, so only the status differs from
        // the details passed in. Exceptions are not caught here; the repository's result is
        // returned as is.
        val updatedStatusGiftCard = giftCardDetails.toGiftCard().copy(status = GiftCardStatus.ARCHIVED)
        return giftCardsRepository.updateGiftCard(updatedStatusGiftCard, storeId)
    }
}
