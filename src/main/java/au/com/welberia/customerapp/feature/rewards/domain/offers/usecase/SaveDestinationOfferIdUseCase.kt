/*
 * Stores an offer id as the destination offer in OffersRepository, where
 * GetDestinationOfferIdUseCase reads it back and DeleteDestinationOfferIdUseCase clears it.
 */
package au.com.welberia.customerapp.feature.rewards.domain.offers.usecase

import au.com.welberia.customerapp.core.domain.rewards.offers.repository.OffersRepository

class SaveDestinationOfferIdUseCase(private val offersRepository: OffersRepository) {
    operator fun invoke(offerId: String) {
        offersRepository.setDestinationOfferId(offerId)
    }
}
