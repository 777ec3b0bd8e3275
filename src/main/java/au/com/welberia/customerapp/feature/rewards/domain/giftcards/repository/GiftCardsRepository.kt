/*
 * Declares gift card operations scoped by storeId: a Flow of cards filtered by a status list, one
 * card's details by order reference number, and a card update, with the last two returning
 * RewardResult. The gift card use cases each call it with their own storeId.
 */
package au.com.welberia.customerapp.feature.rewards.domain.giftcards.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardStatus
import kotlinx.coroutines.flow.Flow

interface GiftCardsRepository {
    suspend fun getRedeemedGiftCards(
        statusList: List<GiftCardStatus>,
        storeId: String,
        forceRefresh: Boolean = false,
    ): Flow<DomainGiftCards>

    suspend fun getGiftCardDetails(
        orderReferenceNumber: String,
        storeId: String
    ): RewardResult<GiftCardDetails>

    suspend fun updateGiftCard(giftCard: GiftCard, storeId: String): RewardResult<Unit>

    fun clearCache()
}
