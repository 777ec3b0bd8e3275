/*
 * Loads the full appointments for the ids stored in branch settings. The ids are read once per
 * call. When none are stored, an empty Appointments is returned as a success without calling the
 * repository. Otherwise the ids are wrapped in an AppointmentSearch and the repository's result is
 * returned.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentSearch
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointments
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.branch.appointment.common.data.service.BranchSettings
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.repository.AppointmentsRepository
import java.util.concurrent.CancellationException

class GetAppointmentsUseCase constructor(
    private val appointmentsRepository: AppointmentsRepository,
    private val branchSettings: BranchSettings
) {

    suspend operator fun invoke(): TaskResult<Appointments, AppException> = try {
        val appointmentIds = branchSettings.appointmentIds
        // Returning early on an empty set means a search with zero ids is never sent. For example,
        // after SetAppointmentsCountUseCase stores an empty set, callers get an empty success.
        if (appointmentIds.isEmpty()) {
            TaskResult.Success(Appointments())
        } else {
            val search = AppointmentSearch(appointmentIds)
            appointmentsRepository.getAppointments(search)
        }
    } catch (ce: CancellationException) {
        // Cancellation is reported as a failed result
        TaskResult.defaultFailure()
    }
}
