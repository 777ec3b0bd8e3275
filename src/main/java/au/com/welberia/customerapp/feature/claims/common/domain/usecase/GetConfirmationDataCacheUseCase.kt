/*
 * Reads the repairer confirmation data held in the shared cache and returns it as a success. If
 * nothing has been stored, it logs the access and returns a failure instead. Callers are expected
 * to store the data through the cache's setter before calling this.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerConfirmationData
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimRepairersCache

import java.util.concurrent.CancellationException

import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.logging.logTag

class GetConfirmationDataCacheUseCase(
    private val repairerCache: ClaimRepairersCache,
    private val errorLogger: ErrorLogger
) {

    suspend operator fun invoke(): TaskResult<ClaimRepairerConfirmationData, AppException> =
        try {
            val confirmationData = repairerCache.repairerConfirmationData
            // The property is read once into a local, so the null check and the returned value
            // refer to the same snapshot.
            if (confirmationData != null) {
                TaskResult.Success(confirmationData)
            } else {
                // The missing data is both logged and turned into a failure. A read before the
                // data is set, or after `ClearConfirmationDataCacheUseCase` runs, shows up in the
                // logs rather than passing silently.
                errorLogger.log(
                    this.logTag(), "Attempt to access cached confirmation data before it was set", null
                )
                // This failure carries its own message instead of `defaultFailure()`, so callers
                // can tell an unset cache apart from a cancellation.
                TaskResult.Failure(AppException.GenericException("Cached confirmation data wasn't set"))
            }
        } catch (ex: CancellationException) {
            TaskResult.defaultFailure()
        }
}
