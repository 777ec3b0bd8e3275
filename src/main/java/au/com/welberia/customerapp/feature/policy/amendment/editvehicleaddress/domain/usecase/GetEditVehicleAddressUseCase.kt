/*
 * Loads the vehicle address amendment for one policy asset. It first reads the amendment authority
 * from the shared cache, then passes that authority with the ids to the repository and returns the
 * repository's TaskResult as it is. Coroutine cancellation is logged and turned into a failure
 * result.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.model.EditVehicleAddress
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.repository.EditVehicleAddressRepository

import java.util.concurrent.CancellationException

import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetEditVehicleAddressUseCase(
    private val editVehicleAddressRepository: EditVehicleAddressRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(
        policyId: String,
        assetId: String
    ): TaskResult<EditVehicleAddress, AppException> = try {
        // With no cached authority, the repository is never called; the early return out of the
        // try yields a generic failure.
        val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
            ?: return TaskResult.Failure(AppException.GenericException())

        editVehicleAddressRepository.getEditVehicleAddress(
            policyId, assetId, amendmentAuthority
        )
    } catch (e: CancellationException) {
        // Only CancellationException is caught here. It is logged without a throwable and returned
        // as a CoroutineCancelledException failure instead of being rethrown; any other exception
        // reaches the caller.
        logger.log(TAG, "coroutine cancelled", null)
        TaskResult.Failure(AppException.CoroutineCancelledException())
    }
}
