/*
 * Clears the destination offer id by setting it to null through OffersRepository.
 */
package au.com.welberia.customerapp.feature.rewards.domain.offers.usecase

import au.com.welberia.customerapp.core.domain.rewards.offers.repository.OffersRepository

class DeleteDestinationOfferIdUseCase(private val offersRepository: OffersRepository) {
    operator fun invoke() {
        offersRepository.setDestinationOfferId(null)
    }
}
