/*
 * Serves the offer list from a shared cached flow, calling the offers service only when needed,
 * while offer details and activation go straight to the service without caching. getOffers runs
 * under a mutex on the IO dispatcher. It writes Success, Empty or a converted error into the
 * cache, then returns the cache's non-null stream, so collectors also see later updates. A
 * one-shot destination offer id is kept in memory, and clearCache empties the list so the next
 * getOffers refetches.
 */
package au.com.welberia.customerapp.feature.rewards.data.offers.repository

import android.util.Log
import au.com.welberia.customerapp.core.data.cache.CachedDataFlow
import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.data.rewards.NoRetryRewardsApiErrorCodes
import au.com.welberia.customerapp.core.data.rewards.offers.service.OffersService
import au.com.welberia.customerapp.core.datamodels.rewards.offer.toDomainModel
import au.com.welberia.customerapp.core.datamodels.rewards.offer.activate.ActivateOfferRequest
import au.com.welberia.customerapp.core.domain.rewards.aem.AemResourceTransformer
import au.com.welberia.customerapp.core.domain.rewards.offers.repository.OffersRepository
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.common.logging.logTag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.common.logging.ErrorLogger

internal class OffersRepositoryImpl(
    private val offersService: OffersService,
    private val aemResourceTransformer: AemResourceTransformer,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val offersCache: CachedDataFlow<RewardResult<List<OfferListItem>>> = CachedDataFlow(),
    private val errorLogger: ErrorLogger,
) : OffersRepository {

    /**
     * Kept in memory only; getDestinationOfferId consumes it, so a second read returns null until
     * it is set again.
     */
    private var destinationOfferId: String? = null
    /**
     * Makes concurrent getOffers calls run the check, fetch and cache update sequence one at a
     * time, so their cache writes cannot interleave.
     */
    private val offersMutex = Mutex()

    override fun setDestinationOfferId(destinationOfferId: String?) {
        this.destinationOfferId = destinationOfferId
    }

    override fun getDestinationOfferId(): String? {
        // Read then clear: the first call after a set returns the id, and later calls return null.
        val destinationOfferId = this.destinationOfferId
        this.destinationOfferId = null
        return destinationOfferId
    }

    override fun clearCache() {
        offersCache.clear()
    }

    override suspend fun getOffers(forceRefresh: Boolean): Flow<RewardResult<List<OfferListItem>>> {
        return offersMutex.withLock {
            withContext(ioDispatcher) {
                try {
                    // Fetches when forced, when the cache is empty, or when it holds an Error.
                    // Short-circuiting means isErrorState runs only after data is known to be
                    // available. For example, a cached Success with forceRefresh false skips the
                    // network and returns the cache unchanged.
                    if (forceRefresh || !offersCache.isDataAvailable() || offersCache.isErrorState())
                        offersService.getOffers().offers
                            .map { it.toDomainModel() }
                            .let { aemResourceTransformer.transformOffers(it) }
                            .also { offers ->
                                if (offers.isEmpty()) offersCache.updateData(RewardResult.Empty())
                                else offersCache.updateData(RewardResult.Success(offers))
                            }
                } catch (e: Exception) {
                    // A failure replaces the cached value with the converted error, so the next
                    // non-forced call retries through isErrorState.
                    offersCache.updateData(e.handleException())
                    errorLogger.log(
                        tag = this@OffersRepositoryImpl::class.java.simpleName,
                        message = "Error fetching list of offers with forceRefresh=$forceRefresh",
                        throwable = e,
                    )
                }

                // Returned after both success and failure; null values are filtered out, so
                // collectors wait for the first real result.
                offersCache.data.filterNotNull()
            }
        }
    }

    override suspend fun getOfferDetails(id: String): Flow<RewardResult<OfferDetails>> {
        return withContext(ioDispatcher) {
            try {
                // Only the first item of the response list is used. A missing list, no items or a
                // null transform result all yield UnknownApiException.
                offersService.getOfferDetail(id)
                    .data.list?.items?.firstOrNull()
                    ?.toDomainModel()
                    ?.let { aemResourceTransformer.transformOfferDetail(it) }
                    ?.let { flowOf(RewardResult.Success(it)) }
                    ?: flowOf(RewardResult.Error(ApiException.UnknownApiException()))
            } catch (e: Exception) {
                // Uses the detail-specific no-retry codes when turning the exception into a
                // single-value error flow.
                flowOf(e.handleException(NoRetryRewardsApiErrorCodes.getOfferDetail))
            }
        }
    }

    /**
     * Unlike the other calls, this runs on the caller's dispatcher. Exceptions come back as a
     * result through handleException with the activation no-retry codes instead of propagating.
     */
    override suspend fun activateOffer(offerId: String): RewardResult<Unit> {
        return try {
            offersService.activateOffer(ActivateOfferRequest(offerId))
            Log.d(this.logTag(), "Activate Offer with id: $offerId success")
            RewardResult.Success(Unit)
        } catch (e: Exception) {
            e.handleException(NoRetryRewardsApiErrorCodes.activateOffer)
        }
    }

    /**
     * Verify if current cached offers is error state to retry from Api
     */
    private suspend fun CachedDataFlow<RewardResult<List<OfferListItem>>>.isErrorState() =
        this.data.first() is RewardResult.Error

}
