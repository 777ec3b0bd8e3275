/*
 * Reports whether the location held by the select-location repository has both coordinates,
 * returning the answer as a TaskResult success. A CancellationException from the repository call
 * is turned into the default failure instead.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase

import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.selectlocation.data.repository.SelectLocationRepository
import java.util.concurrent.CancellationException

/**
 * Use-case for verifying the cached location.
 */
class VerifyCachedLocationSelectLocationUseCase(
    private val selectLocationRepository: SelectLocationRepository
) {
    suspend operator fun invoke(): TaskResult<Boolean, AppException> {
        return try {
            TaskResult.success(selectLocationRepository.getSelectedLocation().run {
                // A cached location only counts when it has both latitude and longitude
                latitude != null && longitude != null
            })
        } catch (ex: CancellationException) {
            // Only cancellation is caught; any other exception from getSelectedLocation reaches
            // the caller unchanged.
            TaskResult.defaultFailure()
        }
    }
}
