/*
 * Saves an edited vehicle address for one policy asset. It needs both a cached amendment authority
 * and a non-null model before it calls the repository, and it returns the repository's TaskResult.
 * If either is missing, the result is a generic failure and the repository is not called.
 * Coroutine cancellation is logged and mapped to a cancelled failure.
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

class SaveEditVehicleAddressUseCase(
    private val editVehicleAddressRepository: EditVehicleAddressRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(
        policyId: String,
        assetId: String,
        editVehicleAddress: EditVehicleAddress?
    ): TaskResult<Unit, AppException> {
        return try {
        // The authority is read before the model is checked. With no authority and a null model,
        // the authority check returns first, and both checks give the same GenericException, so
        // callers cannot tell which input was missing.
        val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
            ?: return TaskResult.Failure(AppException.GenericException())
        if (editVehicleAddress == null) return TaskResult.Failure(AppException.GenericException())
        editVehicleAddressRepository.saveEditVehicleAddress(
            policyId = policyId,
            assetId = assetId,
            amendmentAuthority = amendmentAuthority,
            editVehicleAddress = editVehicleAddress
        )
    }catch (e: CancellationException) {
        // As in GetEditVehicleAddressUseCase, only cancellation is caught and returned as a
        // failure. Other exceptions from the cache or repository reach the caller.
        logger.log(TAG, "coroutine cancelled", null)
        TaskResult.Failure(AppException.CoroutineCancelledException())
    }
    }
}
