/*
 * Reads the stored selected location from the repository and wraps it in a TaskResult, turning
 * cancellation into a failure.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.selectlocation.data.repository.SelectLocationRepository
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocation

import java.util.concurrent.CancellationException

import au.com.welberia.customerapp.common.defaultFailure

class GetSelectedLocationUseCase(
    private val selectLocationRepository: SelectLocationRepository
) {
    suspend operator fun invoke(): TaskResult<SelectedLocation?, AppException> = try {
        // A null location from the repository is still wrapped as a success, so callers must
        // handle a successful null apart from a failure.
        TaskResult.success(selectLocationRepository.getSelectedLocation())
    } catch (exception: CancellationException) {
        // Cancellation is reported as a failed result instead of being rethrown
        TaskResult.defaultFailure()
    }
}
