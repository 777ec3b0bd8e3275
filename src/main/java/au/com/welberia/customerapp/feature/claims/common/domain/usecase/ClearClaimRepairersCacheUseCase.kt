/*
 * Resets the shared cache's location search count and reports `Success(Unit)`. A later location
 * search is then tagged as the map's initial request again.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimRepairersCache

import java.util.concurrent.CancellationException

class ClearClaimRepairersCacheUseCase(private val repairerCache: ClaimRepairersCache) {

    suspend operator fun invoke(): TaskResult<Unit, AppException> =
        try {
            // This leaves any cached confirmation data untouched.
            // `ClearConfirmationDataCacheUseCase` clears that separately.
            repairerCache.clear()
            TaskResult.Success(Unit)
        } catch (ex: CancellationException) {
            TaskResult.defaultFailure()
        }
}
