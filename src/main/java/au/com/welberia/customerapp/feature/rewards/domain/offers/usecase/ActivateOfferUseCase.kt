/*
 * Activates an offer by passing its id straight to OffersRepository and returning that
 * RewardResult unchanged, so failures reach callers as is.
 */
package au.com.welberia.customerapp.feature.rewards.domain.offers.usecase

import au.com.welberia.customerapp.core.domain.rewards.offers.repository.OffersRepository
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult

class ActivateOfferUseCase(private val offersRepository: OffersRepository) {
    suspend operator fun invoke(offerId: String): RewardResult<Unit> =
        offersRepository.activateOffer(offerId)
}
