/*
 * Loads the vehicle usage form for a policy asset by reading the cached amendment authority and
 * passing it to the repository. If no authority is cached, the result is a generic failure and the
 * repository is never called. Cancellation is turned into a failure result.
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

class GetEditVehicleUsageUseCase(
    private val editVehicleUsageRepository: EditVehicleUsageRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(policyId: String, assetId: String): TaskResult<EditVehicleUsage, AppException> {
        return try {
            // The repository's result is returned as it is, including any failure of its own.
            amendmentAuthorityCache.getAmendmentAuthority()?.let { amendmentAuthority ->
                editVehicleUsageRepository.getEditVehicleUsage(policyId, assetId, amendmentAuthority)
            } ?: TaskResult.Failure(AppException.GenericException())
        } catch (e: CancellationException) {
            // Cancellation is logged and returned as a failure instead of being rethrown. Other
            // exceptions are not caught and reach the caller.
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
