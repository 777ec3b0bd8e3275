/*
 * Overwrites the address, latitude and longitude of the stored in-progress roadside assistance
 * request, saves the copy and returns Success(true).
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepository
import java.util.concurrent.CancellationException

class UpdateLocationInProgressRoadsideAssistUseCase(
    private val roadsideAssistRepository: RoadsideAssistRepository
) {
    suspend operator fun invoke(
        latitude: String? = null,
        longitude: String? = null,
        address: String? = null
    ): TaskResult<Boolean, AppException> = try {
        val current = roadsideAssistRepository.getInProgressRoadsideAssistRequest()
        // All three location fields are set together, so a call with only latitude and longitude
        // stores a null address; the coordinates stay as strings, with no parsing or range check
        // here.
        val request = current.copy(
            address = address,
            latitude = latitude,
            longitude = longitude
        )
        // Success is returned only after this save call completes; an exception other than
        // cancellation skips it and propagates.
        roadsideAssistRepository.updateInProgressRoadsideAssistRequest(request)
        TaskResult.Success(true)
    } catch (e: CancellationException) {
        // A cancelled coroutine yields the default failure result rather than an exception.
        TaskResult.defaultFailure()
    }
}
