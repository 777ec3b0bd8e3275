/*
 * Serves miscellaneous content through a shared CachedDataFlow and returns that cache's non-null
 * data as a Flow. The service is called only when the caller forces a refresh, when the cache is
 * empty, or when the cached result is an error. Otherwise the cached value is reused. Both
 * successes and failures are written into the cache, so callers always read results from the flow
 * and never from a direct return value.
 */
package au.com.welberia.customerapp.core.data.rewards.aem.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.core.data.cache.CachedDataFlow
import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.data.rewards.aem.service.AemMiscellaneousService
import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemMiscellaneousRepository
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemMiscellaneous
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import kotlinx.coroutines.flow.Flow

class AemMiscellaneousRepositoryImpl(
    private val aemMiscellaneousService: AemMiscellaneousService,
    private val cache: CachedDataFlow<RewardResult<AemMiscellaneous>> = CachedDataFlow(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AemMiscellaneousRepository {

    /**
     * Suspends until the cache's data flow emits once, then checks whether that first value is an
     * Error result.
     */
    private suspend fun isErrorState(
        dataFlow: CachedDataFlow<RewardResult<AemMiscellaneous>>
    ): Boolean {
        return dataFlow.data.first() is RewardResult.Error
    }

    override suspend fun getMiscellaneous(id: String, forceRefresh: Boolean): Flow<RewardResult<AemMiscellaneous>> {
        try {
            // Because || short-circuits, isErrorState reads the cache only after isDataAvailable
            // reports a stored value. For example, an unforced call with a cached Success skips
            // the fetch, while a cached Error triggers one.
            withContext(ioDispatcher) {
                // Refetch when forced, when nothing is cached, or when the cached value is an error
                if (forceRefresh || !cache.isDataAvailable() || isErrorState(cache)) {
                    // The cache holds a single value whatever the id. An unforced call with a new
                    // id therefore returns what an earlier id stored.
                    val miscellaneous = aemMiscellaneousService.getMiscellaneous(id)
                        .data.list.items.first().toDomainModel()
                    cache.updateData(RewardResult.Success(miscellaneous))
                }
            }
        } catch (exception: Exception) {
            // A failure overwrites the cached value with the error result, so the next unforced
            // call refetches.
            cache.updateData(exception.handleException())
        }
        // Null emissions are dropped, so collectors see only stored results.
        return cache.data.filterNotNull()
    }

}
