/*
 * Fetches gift card data from a remote service, maps it to domain models, applies AEM resource
 * transforms and wraps each outcome in a RewardResult. Redeemed-card lists for the active and
 * archived status groups are each kept in their own CachedDataFlow. A Mutex per cache makes
 * concurrent requests for the same cache run one after another. Callers get the cache's flow
 * rather than a single value, so later updates to that cache reach them. A successful gift card
 * update clears both caches, and every failure is logged and turned into a result through
 * handleException.
 */
package au.com.welberia.customerapp.feature.rewards.data.giftcards.repository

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

import android.util.Log

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.datamodels.rewards.giftcards.toDataModel
import au.com.welberia.customerapp.core.datamodels.rewards.giftcards.toDomainModel
import au.com.welberia.customerapp.core.datamodels.rewards.giftcards.toUpdateGiftCardRequest
import au.com.welberia.customerapp.core.domain.rewards.aem.AemResourceTransformer
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardStatus
import au.com.welberia.customerapp.feature.rewards.common.CachedDataFlow
import au.com.welberia.customerapp.feature.rewards.data.giftcards.service.GiftCardsService
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.repository.GiftCardsRepository

import au.com.welberia.customerapp.common.logging.ErrorLogger

/**
 * Handles all the data operations in the gift cards
 */
internal class GiftCardsRepositoryImpl(
    private val giftCardsService: GiftCardsService,
    private val aemResourceTransformer: AemResourceTransformer,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val activeGiftCardsCache: CachedDataFlow<RewardResult<List<GiftCard>>> =
        CachedDataFlow(),
    private val archivedGiftCardsCache: CachedDataFlow<RewardResult<List<GiftCard>>> =
        CachedDataFlow(),
    private val errorLogger: ErrorLogger
) : GiftCardsRepository {
    /**
     * Keyed by cache instance, so each of the two shared caches gets one mutex, made lazily on
     * first use; a fresh cache from the fallback branch gets a mutex of its own.
     */
    private val giftCardsMutexMap = HashMap<CachedDataFlow<RewardResult<List<GiftCard>>>, Mutex>()

    private fun getCacheForStatusList(statusList: List<GiftCardStatus>):
        CachedDataFlow<RewardResult<List<GiftCard>>> {
        // Branches are tried in order, so a list holding ALLOCATED, PENDING and ARCHIVED maps to
        // the active cache, not the archived one.
        return when (true) {
            isActiveGiftCards(statusList) -> activeGiftCardsCache
            isArchivedGiftCards(statusList) -> archivedGiftCardsCache
            else -> {
                Log.d(
                    logTag(),
                    "StatusList: $statusList caching is not supported, returning a new cache object."
                )
                // This cache is not stored in a field, so data fetched for such a status list is
                // never reused by a later call.
                CachedDataFlow()
            }
        }
    }

    /**
     * Both statuses are required: [ALLOCATED] alone matches neither group and falls through to an
     * uncached fetch.
     */
    private fun isActiveGiftCards(statusList: List<GiftCardStatus>) =
        statusList.contains(GiftCardStatus.ALLOCATED) &&
            statusList.contains(GiftCardStatus.PENDING)

    private fun isArchivedGiftCards(statusList: List<GiftCardStatus>) =
        statusList.contains(GiftCardStatus.ARCHIVED)

    /**
     * Lets a cached Error be fetched again instead of being served on later calls.
     */
    private suspend fun isErrorState(cache: CachedDataFlow<RewardResult<List<GiftCard>>>): Boolean {
        return cache.data.first() is RewardResult.Error
    }

    override fun clearCache() {
        activeGiftCardsCache.clear()
        archivedGiftCardsCache.clear()
    }

    override suspend fun getGiftCardDetails(
        orderReferenceNumber: String,
        storeId: String
    ): RewardResult<GiftCardDetails> =
        withContext(ioDispatcher) {
            try {
                val giftCardDetails = giftCardsService.getGiftCardDetails(
                    orderReferenceNumber,
                    storeId
                ).toDomainModel()
                // The AEM transform runs on the domain model, after the service response has been
                // mapped.
                RewardResult.Success(aemResourceTransformer.transformGiftCardDetails(giftCardDetails))
            } catch (e: Exception) {
                errorLogger.log(
                    "GiftCardsRepositoryImpl",
                    "Error fetching gift card details with orderReferenceNumber=$orderReferenceNumber",
                    e
                )
                // The value from handleException becomes this method's returned result, so the
                // caller gets a result in place of a thrown exception.
                e.handleException()
            }
        }

    override suspend fun getRedeemedGiftCards(
        statusList: List<GiftCardStatus>,
        storeId: String,
        forceRefresh: Boolean
    ): Flow<RewardResult<List<GiftCard>>> {
        val cache = getCacheForStatusList(statusList)
        val mutex = giftCardsMutexMap.getOrPut(cache) { Mutex() }
        // The lock is held across the network call. A second caller for the same cache waits, then
        // finds data available and skips the fetch unless forceRefresh is set.
        mutex.withLock {
            return withContext(ioDispatcher) {
                try {
                    // Fetches when the caller asks for it, when the cache has no data, or when the
                    // cached value is an Error.
                    if (forceRefresh || !cache.isDataAvailable() || isErrorState(cache)) {
                        cache.updateData(
                            giftCardsService.getRedeemedGiftCards(
                                statusList.map { it.toDataModel() },
                                storeId
                            ).toDomainModel()
                                .
                                // AEM Overriding starts from here
                                run { aemResourceTransformer.transformGiftCards(this) }.
                                //  AEM Overriding ends from here
                                run {
                                    // An empty list is stored as Empty, not as a Success with no
                                    // items.
                                    if (isEmpty()) RewardResult.Empty<List<GiftCard>>()
                                    else RewardResult.Success(this)
                                }
                        )
                    }
                    // Returns the live cache flow with null values dropped, not a one-off copy of
                    // the data.
                    cache.data.filterNotNull()
                } catch (e: IllegalArgumentException) {
                    // This result is neither logged nor written to the cache, so whatever the
                    // cache held before stays unchanged.
                    flowOf(e.handleException())
                } catch (e: Exception) {
                    // Storing the error makes isErrorState true, so the next call fetches again
                    // even without forceRefresh.
                    cache.updateData(e.handleException())
                    errorLogger.log(
                        "GiftCardsRepositoryImpl",
                        "Error fetching redeemed gift cards for Status List=${statusList.joinToString(
                            ","
                        )} with forceRefresh=$forceRefresh",
                        e
                    )
                    cache.data.filterNotNull()
                }
            }
        }
    }

    override suspend fun updateGiftCard(
        giftCard: GiftCard,
        storeId: String
    ): RewardResult<Unit> =
        withContext(ioDispatcher) {
            try {
                giftCardsService.updateGiftCard(
                    giftCard.orderReferenceNumber,
                    giftCard.toUpdateGiftCardRequest(),
                    storeId
                )

                // This runs only if the service call did not throw. It forces the next list
                // request for either group to fetch fresh data.
                clearCache()

                RewardResult.Success(Unit)
            } catch (e: Exception) {
                errorLogger.log(
                    "GiftCardsRepositoryImpl",
                    "Error updating gift card with orderReferenceNumber=${giftCard.orderReferenceNumber}",
                    e
                )
                e.handleException()
            }
        }
}
