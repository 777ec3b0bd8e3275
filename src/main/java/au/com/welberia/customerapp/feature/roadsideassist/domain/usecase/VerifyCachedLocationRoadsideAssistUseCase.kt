/*
 * Checks whether the in-progress roadside request already has a location. It returns Success(true)
 * only when both latitude and longitude are non-null, and Success(false) if either is missing. It
 * returns the default failure if reading the request throws.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepository
import java.util.concurrent.CancellationException

class VerifyCachedLocationRoadsideAssistUseCase(
    private val roadsideAssistRepository: RoadsideAssistRepository
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): TaskResult<Boolean, AppException> {
        return try {
            val request = roadsideAssistRepository.getInProgressRoadsideAssistRequest()
            TaskResult.Success(request.latitude != null && request.longitude != null)
        } catch (exception: CancellationException) {
            // Rethrown so that cancellation propagates instead of becoming a failure.
            throw exception
        } catch (exception: Exception) {
            TaskResult.defaultFailure()
        }
    }
}
