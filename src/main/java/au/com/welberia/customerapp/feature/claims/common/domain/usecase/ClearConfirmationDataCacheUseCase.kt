/*
 * Drops the cached repairer confirmation data and reports `Success(Unit)`. After this,
 * `GetConfirmationDataCacheUseCase` returns a failure until new data is set.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimRepairersCache

import java.util.concurrent.CancellationException

class ClearConfirmationDataCacheUseCase(private val repairerCache: ClaimRepairersCache) {

    suspend operator fun invoke(): TaskResult<Unit, AppException> =
        try {
            // The search count is left as it is. Only `ClearClaimRepairersCacheUseCase` resets it.
            repairerCache.clearRepairerConfirmationData()
            TaskResult.Success(Unit)
        } catch (ex: CancellationException) {
            TaskResult.defaultFailure()
        }
}
