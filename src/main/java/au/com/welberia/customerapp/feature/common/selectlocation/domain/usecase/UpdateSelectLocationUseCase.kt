package au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.selectlocation.data.repository.SelectLocationRepository
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocation

import java.util.concurrent.CancellationException

import au.com.welberia.customerapp.common.defaultFailure

class UpdateSelectLocationUseCase(
    private val selectLocationRepository: SelectLocationRepository
) {
    /**
     * The location is passed straight to the repository, which replaces the stored value.
     */
    suspend operator fun invoke(selectLocation: SelectedLocation): TaskResult<Boolean, AppException> = try {
        selectLocationRepository.updateSelectedLocation(selectLocation)
        // The result is always true on success; failure comes only from a caught cancellation.
        TaskResult.success(true)
    } catch (exception: CancellationException) {
        // Cancellation is reported as a failed result instead of being rethrown
        TaskResult.defaultFailure()
    }
}
