package au.com.welberia.customerapp.core.domain.rewards.offers.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.Offer
import kotlinx.coroutines.flow.Flow

/**
 * Offer lists and details come as Flows; activation is a single suspended RewardResult.
 */
interface OffersRepository {
    suspend fun getOffers(forceRefresh: Boolean = false): Flow<RewardResult<List<Offer>>>

    suspend fun getOfferDetails(id: String): Flow<RewardResult<Offer>>

    suspend fun activateOffer(offerId: String): RewardResult<Unit>

    fun clearCache()

    /**
     * Holds an offer id between callers; null means none is set.
     */
    var destinationOfferId: String?
}
