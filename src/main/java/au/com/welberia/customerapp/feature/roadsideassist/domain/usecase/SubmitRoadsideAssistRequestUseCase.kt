/*
 * Submits the in-progress roadside assistance request after writing the caller's phone and note
 * into it. The stored request is read, copied with the new contact fields and saved back, and only
 * then is submit called; submit takes no arguments, so the order of these steps matters.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepository
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistResult
import java.util.concurrent.CancellationException

class SubmitRoadsideAssistRequestUseCase(
    private val resourceHelper: ResourceHelper,
    private val roadsideAssistRepository: RoadsideAssistRepository,
) {
    suspend operator fun invoke(
        phone: String?,
        note: String? = null,
    ): TaskResult<RoadsideAssistResult, AppException> = try {
        // Both fields are always replaced, so the default null note clears any note already
        // stored.
        val request = roadsideAssistRepository.getInProgressRoadsideAssistRequest()
            .copy(phoneNumber = phone, note = note)
        roadsideAssistRepository.updateInProgressRoadsideAssistRequest(request)

        val result = roadsideAssistRepository.submitRoadsideAssistRequest()
        if (result.isSuccess()) {
            // The stored request is cleared only after a successful submission; on failure it
            // stays in the repository and the failed result is returned unchanged.
            roadsideAssistRepository.clearInProgressRequest()
            result
        } else {
            result
        }
    } catch (e: CancellationException) {
        // Cancellation becomes the default failure instead of propagating.
        TaskResult.defaultFailure()
    }
}
