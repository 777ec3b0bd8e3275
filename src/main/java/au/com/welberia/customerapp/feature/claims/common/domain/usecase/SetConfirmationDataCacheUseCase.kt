/*
 * Writes repairer confirmation data into the repairer cache and reports the outcome as a
 * TaskResult with no payload.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.usecase

import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerConfirmationData
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimRepairersCache
import java.util.concurrent.CancellationException

class SetConfirmationDataCacheUseCase(
    private val repairerCache: ClaimRepairersCache
) {
    suspend operator fun invoke(
        confirmationData: ClaimRepairerConfirmationData
    ): TaskResult<Unit, AppException> {
        return try {
            repairerCache.setRepairerConfirmationData(confirmationData)
            // Success is returned only after the cache write has returned without throwing.
            TaskResult.Success(Unit)
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}
