/*
 * Replaces the phone number and note on the stored in-progress roadside assistance request and
 * returns Success(true) once the updated copy is saved.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepository
import java.util.concurrent.CancellationException

class UpdateDetailsInProgressRoadsideAssistUseCase(
    private val roadsideAssistRepository: RoadsideAssistRepository
) {
    suspend operator fun invoke(
        phone: String? = null,
        note: String? = null
    ): TaskResult<Boolean, AppException> = try {
        val current = roadsideAssistRepository.getInProgressRoadsideAssistRequest()
        // Both fields are always overwritten: a call that passes only phone also stores a null
        // note, because the default null is copied in too.
        val request = current.copy(
            phoneNumber = phone,
            note = note
        )
        roadsideAssistRepository.updateInProgressRoadsideAssistRequest(request)
        TaskResult.Success(true)
    } catch (e: CancellationException) {
        // Only cancellation is converted to a failure; any other exception from the repository
        // propagates to the caller.
        TaskResult.defaultFailure()
    }
}
