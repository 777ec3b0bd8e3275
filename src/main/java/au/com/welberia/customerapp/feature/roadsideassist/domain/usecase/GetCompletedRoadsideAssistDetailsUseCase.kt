/*
 * Fetches the completed roadside-assist details from the repository and wraps them in a
 * TaskResult; it takes no arguments and keeps no state of its own.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepository
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistResult
import java.util.concurrent.CancellationException

class GetCompletedRoadsideAssistDetailsUseCase(
    private val roadsideAssistRepository: RoadsideAssistRepository
) {
    suspend operator fun invoke(
    ): TaskResult<RoadsideAssistResult, AppException> = try {
        // The repository's result is returned as Success. A CancellationException yields the
        // default failure, and other exceptions are not caught here.
        TaskResult.Success(roadsideAssistRepository.getCompletedRoadsideAssistDetails())
    } catch (e: CancellationException) {
        TaskResult.defaultFailure()
    }
}
