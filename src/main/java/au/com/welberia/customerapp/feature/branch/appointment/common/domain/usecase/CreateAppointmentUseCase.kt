/*
 * Creates an appointment through the repository. On success, it records the returned id in
 * BranchSettings so the id set grows with each created appointment. A success without an id is
 * logged rather than stored. The repository's result is returned unchanged in every case.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.branch.appointment.common.data.service.BranchSettings
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.repository.AppointmentsRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger

class CreateAppointmentUseCase(
    private val appointmentsRepository: AppointmentsRepository,
    private val branchSettings: BranchSettings,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(appointment: Appointment): TaskResult<Appointment, AppException> {
        return try {
            // Using also runs the bookkeeping as a side effect, so the caller receives the
            // repository's result as is.
            appointmentsRepository.createAppointment(appointment).also { result ->
                when (result) {
                    is TaskResult.Success -> {
                        // Only a non-null server id is stored. Saving the id appends it to the
                        // shared-preferences set without removing earlier ones.
                        result.item.id?.also { appointmentId ->
                            branchSettings.addAppointmentId(appointmentId)
                        } ?: run {
                            // The result is still returned as a success even though no id was
                            // saved.
                            logger.log(TAG, "Received a null appointment id for newly created appointment", null)
                        }
                    }
                    is TaskResult.Failure -> {
                        // Nothing to store
                    }
                }
            }
        } catch (error: CancellationException) {
            // If cancellation is thrown during the call, nothing is stored and the default failure
            // result is returned.
            TaskResult.defaultFailure()
        }
    }
}
