/*
 * Loads the vehicle details for one policy asset. It reads the cached AmendmentAuthority, passes
 * it with the ids to the repository, and returns the repository's TaskResult unchanged. Coroutine
 * cancellation is logged and turned into a failure result instead of being rethrown.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model.EditVehicleDetails
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.repository.EditVehicleDetailsRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger

import java.util.concurrent.CancellationException

class GetEditVehicleDetailsUseCase(
    private val editVehicleDetailsRepository: EditVehicleDetailsRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(
        policyId: String,
        assetId: String
    ): TaskResult<EditVehicleDetails, AppException> {
        return try {
            // With no cached authority the request is never made and a GenericException failure is
            // returned.
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority() ?: return TaskResult.Failure(
                AppException.GenericException()
            )
            editVehicleDetailsRepository.getEditVehicleDetails(
                policyId,
                assetId,
                amendmentAuthority
            )
        } catch (e: CancellationException) {
            // Only cancellation is caught here; any other exception thrown by the cache or the
            // repository reaches the caller.
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
