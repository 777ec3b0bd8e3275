/*
 * Saves edited vehicle usage for one policy asset. It reads the cached amendment authority, passes
 * it with the ids and edits to the repository, and maps a missing authority, a null result or a
 * cancellation to a TaskResult failure.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.EditVehicleUsage
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.repository.EditVehicleUsageRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger

import java.util.concurrent.CancellationException

class SaveVehicleUsageUseCase(
    private val editVehicleUsageRepository: EditVehicleUsageRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    /**
     * Only CancellationException is caught here, so any other exception thrown by the cache or the
     * repository reaches the caller.
     */
    suspend operator fun invoke(
        policyId: String,
        assetId: String,
        editVehicleUsage: EditVehicleUsage
    ): TaskResult<Unit, AppException> {
        return try {
            // A null authority returns a generic failure straight out of the try block, so the
            // repository is never called.
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
                ?: return TaskResult.Failure(AppException.GenericException())

            // The repository's own TaskResult is returned as it is; only a null result becomes a
            // generic failure.
            editVehicleUsageRepository.saveEditVehicleUsage(
                policyId = policyId,
                assetId = assetId,
                amendmentAuthority = amendmentAuthority,
                editVehicleUsage = editVehicleUsage
            ) ?: TaskResult.Failure(AppException.GenericException())
        } catch (e: CancellationException) {
            logger.log(TAG, "coroutine cancelled", null)
            // Cancellation maps to CoroutineCancelledException rather than GenericException, so it
            // stays distinct from the null cases above.
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
