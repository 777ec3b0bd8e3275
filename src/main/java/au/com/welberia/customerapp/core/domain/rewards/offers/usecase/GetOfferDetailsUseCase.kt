/*
 * Fetches details for one offer by forwarding the given id to the offers repository and returning
 * its Flow of RewardResult without filtering or mapping any emission.
 */
package au.com.welberia.customerapp.core.domain.rewards.offers.usecase

import au.com.welberia.customerapp.core.domain.rewards.offers.repository.OffersRepository
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferDetails
import kotlinx.coroutines.flow.Flow

class GetOfferDetailsUseCase(
    private val offersRepository: OffersRepository,
) {
    suspend operator fun invoke(offerId: String): Flow<RewardResult<OfferDetails>> {
        return offersRepository.getOfferDetails(offerId)
    }
}
