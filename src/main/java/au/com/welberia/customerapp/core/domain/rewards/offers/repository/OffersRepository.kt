/*
 * Contract for offer data: the list and single-offer details arrive as Flows of RewardResult,
 * activation is a one-shot suspend call, and a nullable destination offer id sits beside a
 * non-suspending cache clear.
 */
package au.com.welberia.customerapp.core.domain.rewards.offers.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import kotlinx.coroutines.flow.Flow

interface OffersRepository {
    suspend fun getOffers(forceRefresh: Boolean = false): Flow<RewardResult<List<OfferListItem>>>

    suspend fun getOfferDetails(id: String): Flow<RewardResult<OfferDetails>>

    suspend fun activateOffer(offerId: String): RewardResult<Unit>

    fun clearCache()

    fun getDestinationOfferId(): String?

    fun setDestinationOfferId(destinationOfferId: String?)
}
