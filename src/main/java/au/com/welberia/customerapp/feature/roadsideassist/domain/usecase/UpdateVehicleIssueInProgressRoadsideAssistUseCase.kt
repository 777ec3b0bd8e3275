/*
 * Reads the in-progress roadside request, replaces its policy number, issue type and vehicle
 * colour with the given values, and saves it back. It returns Success(true) once both repository
 * calls return. A null argument is written as null, not skipped. Any other exception becomes the
 * default failure.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepository
import java.util.concurrent.CancellationException

class UpdateVehicleIssueInProgressRoadsideAssistUseCase(
    private val roadsideAssistRepository: RoadsideAssistRepository
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(
        policyNumber: String?,
        issueType: String?,
        color: String?
    ): TaskResult<Boolean, AppException> {
        return try {
            val inProgressRequest = roadsideAssistRepository.getInProgressRoadsideAssistRequest()
            roadsideAssistRepository.updateInProgressRoadsideAssistRequest(
                inProgressRequest.copy(
                    policyNumber = policyNumber,
                    issueType = issueType,
                    vehicleColour = color
                )
            )
            TaskResult.Success(true)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown before the generic catch, so a cancelled coroutine stops
            // instead of turning into a failure result.
            throw exception
        } catch (exception: Exception) {
            TaskResult.defaultFailure()
        }
    }
}
