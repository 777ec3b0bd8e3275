/*
 * Reads the in-progress roadside assistance request from the repository and wraps it in
 * TaskResult.Success. Only a CancellationException is turned into the default failure; any other
 * exception from the repository reaches the caller.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepository
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest
import java.util.concurrent.CancellationException

class GetInProgressRoadsideAssistRequestUseCase(
    private val roadsideAssistRepository: RoadsideAssistRepository
) {
    suspend operator fun invoke(
    ): TaskResult<RoadsideAssistRequest, AppException> = try {
        TaskResult.Success(
            roadsideAssistRepository.getInProgressRoadsideAssistRequest()
        )
    } catch (e: CancellationException) {
        // Coroutine cancellation arrives as java.util.concurrent.CancellationException, so a
        // cancelled read returns a failure value here instead of being rethrown.
        TaskResult.defaultFailure()
    }
}
