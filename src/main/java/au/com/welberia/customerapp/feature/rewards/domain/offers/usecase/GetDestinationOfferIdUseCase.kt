/*
 * Returns the destination offer id from OffersRepository, which reads null after
 * DeleteDestinationOfferIdUseCase runs until another id is saved.
 */
package au.com.welberia.customerapp.feature.rewards.domain.offers.usecase

import au.com.welberia.customerapp.core.domain.rewards.offers.repository.OffersRepository

class GetDestinationOfferIdUseCase(private val offersRepository: OffersRepository) {
    operator fun invoke(): String? =
        offersRepository.getDestinationOfferId()
}
