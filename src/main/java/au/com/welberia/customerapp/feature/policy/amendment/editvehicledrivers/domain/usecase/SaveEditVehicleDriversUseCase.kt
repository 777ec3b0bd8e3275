/*
 * Saves the edited driver list for one policy asset, using the amendment id and token from the
 * amendment authority cache. It returns the repository's result, or a GenericException failure
 * when it cannot proceed.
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

class SaveEditVehicleDriversUseCase(
    private val editVehicleDriversRepository: EditVehicleDriversRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    /**
     * editVehicleDrivers is nullable so callers can pass screen state directly. A null value is
     * rejected here without calling the repository.
     */
    suspend operator fun invoke(
        policyId: String,
        assetId: String,
        editVehicleDrivers: EditVehicleDrivers?,
    ): TaskResult<Unit, AppException> =
        try {
            // The authority is checked before the model. With no authority, or with a null model,
            // the caller gets the same GenericException, so the two cases look alike.
            amendmentAuthorityCache.getAmendmentAuthority()?.let {
                if (editVehicleDrivers == null) {
                    TaskResult.Failure(AppException.GenericException())
                } else {
                    editVehicleDriversRepository.saveEditVehicleDrivers(
                        policyId = policyId,
                        assetId = assetId,
                        amendmentId = it.id,
                        token = it.token,
                        editVehicleDrivers = editVehicleDrivers
                    )
                }
            } ?: TaskResult.Failure(AppException.GenericException())
        } catch (cancelledException: CancellationException) {
            // As in the get use case, cancellation is logged and returned as
            // CoroutineCancelledException. Any other exception propagates.
            logger.log(this.TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
}
