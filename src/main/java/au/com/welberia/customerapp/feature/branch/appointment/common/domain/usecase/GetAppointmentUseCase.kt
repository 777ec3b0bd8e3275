/*
 * Fetches one appointment by its id from the appointments repository and returns the repository's
 * TaskResult unchanged.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.repository.AppointmentsRepository
import java.util.concurrent.CancellationException

class GetAppointmentUseCase constructor(
    private val appointmentsRepository: AppointmentsRepository
) {

    suspend operator fun invoke(
        appointmentId: String
    ): TaskResult<Appointment, AppException> = try {
        // The repository's result, success or failure, passes straight through. Only a
        // CancellationException is caught here, so any other exception thrown by the repository
        // propagates to the caller.
        appointmentsRepository.getAppointment(appointmentId)
    } catch (ce: CancellationException) {
        // Cancellation is reported as a failed result
        TaskResult.defaultFailure()
    }
}
