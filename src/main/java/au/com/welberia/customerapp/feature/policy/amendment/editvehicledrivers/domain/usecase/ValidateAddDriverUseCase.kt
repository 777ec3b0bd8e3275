/*
 * Validates a driver being added to a vehicle during a policy amendment and returns that driver
 * ready to add to the list. The cached amendment authority supplies the id and token for the
 * repository call. A missing authority or driver fails at once without calling the repository. On
 * success the returned driver keeps its id, or gets a temporary one if it has none.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.repository.AddDriversRepository

import java.util.concurrent.CancellationException

import au.com.welberia.customerapp.common.logging.ErrorLogger

class ValidateAddDriverUseCase(
    private val addDriverRepository: AddDriversRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {

    companion object {
        /**
         * Used with a millisecond timestamp to build an id for a validated driver that came back
         * without one.
         */
        const val ADDED_DRIVER_TEMPORARY_ID_PREFIX = "TEMP_ID-"
    }

    suspend operator fun invoke(
        policyId: String,
        assetId: String,
        addDriver: AddDriver?
    ): TaskResult<VehicleDriver, AppException> {
        return try {
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()

            // Either value missing is reported as a generic failure, so the repository is only
            // called when both are present.
            if (amendmentAuthority == null || addDriver == null) {
                TaskResult.Failure(AppException.GenericException())
            } else {
                // A repository failure is passed through with its original error; only a success
                // goes on to id handling.
                when (val result =
                    addDriverRepository.validateAddDrivers(
                        policyId,
                        assetId,
                        amendmentAuthority.id,
                        amendmentAuthority.token,
                        addDriver
                    )) {
                    is TaskResult.Success -> handleSuccess(result.item)
                    is TaskResult.Failure -> TaskResult.Failure(result.error)
                }
            }

        } catch (cancellationException: CancellationException) {
            // Only cancellation is caught and turned into a failure result; any other exception
            // still propagates to the caller.
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }

    private fun handleSuccess(driver: VehicleDriver): TaskResult<VehicleDriver, AppException> {
        val temporaryId =
            "$ADDED_DRIVER_TEMPORARY_ID_PREFIX " + System.currentTimeMillis()
        // A driver with id null at time 1700000000000 becomes "TEMP_ID- 1700000000000", with a
        // space after the prefix; an existing id is kept unchanged.
        val addedDriver = driver.copy(id = driver.id ?: temporaryId)
        return TaskResult.Success(addedDriver)
    }

}
