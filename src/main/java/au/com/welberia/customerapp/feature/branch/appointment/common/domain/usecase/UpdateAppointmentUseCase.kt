/*
 * Passes an edited appointment to the appointments repository's update and returns its TaskResult
 * of Appointment unchanged.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.repository.AppointmentsRepository
import java.util.concurrent.CancellationException

class UpdateAppointmentUseCase constructor(
    private val appointmentsRepository: AppointmentsRepository
) {

    suspend operator fun invoke(
        appointment: Appointment
    ): TaskResult<Appointment, AppException> = try {
        // The argument is forwarded as is, with no checks here. A CancellationException becomes a
        // failure, while any other exception from the repository propagates to the caller.
        appointmentsRepository.updateAppointment(appointment)
    } catch (ce: CancellationException) {
        // Cancellation is reported as a failed result
        TaskResult.defaultFailure()
    }
}
