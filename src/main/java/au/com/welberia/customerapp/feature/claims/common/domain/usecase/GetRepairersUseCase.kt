/*
 * Routes repairer searches by type. Searches by location run one at a time and are tagged by how
 * many location searches the shared cache has counted, while every other type goes straight to the
 * repository untagged. The count lives in `ClaimRepairersCache`, so
 * `ClearClaimRepairersCacheUseCase` resetting it makes the next location search count as initial
 * again.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerSearch
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairers
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerSearchOrigin
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerSearchType
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimRepairerRepository
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimRepairersCache

import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Gets repairers; searches by location go through [handleLocationSearch].
 */
class GetRepairersUseCase(
    private val repository: ClaimRepairerRepository,
    private val repairerCache: ClaimRepairersCache
) {
    /**
     * The mutex belongs to this use case instance, so it serialises only the location searches
     * made through this object. Other holders of the same cache are not locked out.
     */
    private val locationSearchCountMutex = Mutex()

    suspend operator fun invoke(repairerSearch: ClaimRepairerSearch): TaskResult<ClaimRepairers, AppException> =
        try {
            if (repairerSearch.searchType == RepairerSearchType.ByLocation) {
                handleLocationSearch(repairerSearch)
            } else {
                // Searches that are not by location use the default null origin and never change
                // the cache's search count.
                repository.getRepairers(repairerSearch)
            }
        } catch (ex: CancellationException) {
            TaskResult.defaultFailure()
        }

    /**
     * Only performs one location search at a time. The first search is marked as the map's initial request,
     * and every search increments the cached search count.
     */
    private suspend fun handleLocationSearch(repairerSearch: ClaimRepairerSearch): TaskResult<ClaimRepairers, AppException> {
        // The lock covers reading the count, the repository call and the increment together. Two
        // concurrent first searches therefore cannot both see a count of 0 and both be sent as the
        // initial request.
        locationSearchCountMutex.withLock {
            val searchOrigin = when {
                // For example, the first search sees a count of 0 and is sent with
                // `MapInitialRequest`, raising the count to 1. The second search then sees 1 and
                // is sent with a null origin.
                repairerCache.repairersLocationSearchRequestCount == 0 -> RepairerSearchOrigin.MapInitialRequest
                else -> null
            }
            val result = repository.getRepairers(
                repairerSearch = repairerSearch,
                origin = searchOrigin
            )
            // The count goes up after the repository returns, whether its result is a success or a
            // failure. If `getRepairers` throws, this line is skipped and the count stays the
            // same.
            repairerCache.incrementRepairerSearchRequestCount()
            return result
        }
    }
}
