/*
 * Cancels an appointment through the repository and passes the repository's TaskResult straight
 * back.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.repository.AppointmentsRepository
import java.util.concurrent.CancellationException

class CancelAppointmentUseCase(private val appointmentsRepository: AppointmentsRepository) {
    suspend operator fun invoke(appointment: Appointment): TaskResult<Appointment, AppException> {
        return try {
            // Only CancellationException is caught here, so any other exception propagates to the
            // caller.
            appointmentsRepository.cancelAppointment(appointment)
        } catch (error: CancellationException) {
            // A thrown CancellationException is turned into the default failure result instead of
            // being rethrown.
            TaskResult.defaultFailure()
        }
    }
}
