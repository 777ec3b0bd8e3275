/*
 * Loads the edit-vehicle-drivers screen for one policy asset. The amendment id and token come from
 * the amendment authority cache, so an authority must be cached before invoking this.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.EditVehicleDrivers
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.repository.EditVehicleDriversRepository

import java.util.concurrent.CancellationException

import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetEditVehicleDriversUseCase(
    private val editVehicleDriversRepository: EditVehicleDriversRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    /**
     * Returns the repository's result as it is. Only cancellation is turned into a failure here;
     * any other exception thrown by the cache or repository propagates to the caller.
     */
    suspend operator fun invoke(
        policyId: String,
        assetId: String
    ): TaskResult<EditVehicleDrivers, AppException> =
        try {
            // The elvis branch is reached only when no authority is cached, because the repository
            // always returns a non-null TaskResult. In that case the repository is never called.
            amendmentAuthorityCache.getAmendmentAuthority()?.let {
                editVehicleDriversRepository.getEditVehicleDrivers(
                    policyId = policyId,
                    assetId = assetId,
                    amendmentId = it.id,
                    token = it.token
                )
            } ?: TaskResult.Failure(AppException.GenericException())
        } catch (cancelledException: CancellationException) {
            // Cancellation is logged and reported as CoroutineCancelledException rather than
            // rethrown.
            logger.log(this.TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
}
