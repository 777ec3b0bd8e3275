/*
 * Declares loading active gift cards as a Flow, with forceRefresh defaulting to false when it is
 * left out.
 */
package au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase

import au.com.welberia.customerapp.feature.rewards.domain.giftcards.repository.DomainGiftCards
import kotlinx.coroutines.flow.Flow

interface GetActiveGiftCardsUseCase {
    suspend operator fun invoke(forceRefresh: Boolean = false): Flow<DomainGiftCards>
}
