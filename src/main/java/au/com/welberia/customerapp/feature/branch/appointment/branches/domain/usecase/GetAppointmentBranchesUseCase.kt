/*
 * Wraps the repository's branch fetch as a callable use case. It passes language and topic
 * straight through and returns the repository's TaskResult unchanged.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.appointment.Branches
import au.com.welberia.customerapp.feature.branch.appointment.branches.domain.repository.AppointmentBranchesRepository
import java.util.concurrent.CancellationException

class GetAppointmentBranchesUseCase(
    private val appointmentBranchesRepository: AppointmentBranchesRepository,
) {
    /**
     * Only CancellationException is caught, and it is rethrown at once, so every other exception
     * from the repository also propagates; this catch changes no outcome.
     */
    suspend operator fun invoke(language: String, topic: String): TaskResult<Branches, AppException> = try {
        appointmentBranchesRepository.fetchAppointmentBranches(language, topic)
    } catch (e: CancellationException) {
        // A cancelled fetch is rethrown so the caller's cancellation proceeds
        throw e
    }
}
