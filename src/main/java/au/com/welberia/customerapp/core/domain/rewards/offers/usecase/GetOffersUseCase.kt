/*
 * Contract for loading the offer list as a Flow of RewardResult, with forceRefresh false unless
 * the caller passes true.
 */
package au.com.welberia.customerapp.core.domain.rewards.offers.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import kotlinx.coroutines.flow.Flow

interface GetOffersUseCase {

    suspend operator fun invoke(forceRefresh: Boolean = false): Flow<RewardResult<List<OfferListItem>>>
}
