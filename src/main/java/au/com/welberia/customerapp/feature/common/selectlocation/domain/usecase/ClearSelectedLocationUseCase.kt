/*
 * Clears the stored selected location through the repository and wraps the outcome in a TaskResult
 * instead of throwing.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.selectlocation.data.repository.SelectLocationRepository

import java.util.concurrent.CancellationException

import au.com.welberia.customerapp.common.defaultFailure

class ClearSelectedLocationUseCase(
    private val selectLocationRepository: SelectLocationRepository
) {
    suspend operator fun invoke(): TaskResult<Unit, AppException> = try {
        // Only CancellationException is caught, so any other exception from clear reaches the
        // caller unchanged.
        selectLocationRepository.clear()
        // Success carries Unit because clearing yields no value.
        TaskResult.success(Unit)
    } catch (exception: CancellationException) {
        // Cancellation is reported as a failed result instead of being rethrown
        TaskResult.defaultFailure()
    }
}
