/*
 * Looks up the bookable time slots for one branch on one day. The caller's Date is formatted with
 * the DateFormats YYYY_MM_DD pattern, and the resulting text is sent with the branch to the
 * branches repository, whose result is returned unchanged. Coroutine cancellation ends as a failed
 * result rather than being thrown, while any other exception reaches the caller.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.appointment.BranchAppointmentTimeSlots
import au.com.welberia.customerapp.feature.branch.appointment.branches.domain.repository.AppointmentBranchesRepository
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.format
import java.util.Date
import java.util.concurrent.CancellationException

class GetAppointmentTimeSlotsUseCase constructor(
    private val appointmentBranchesRepository: AppointmentBranchesRepository
) {

    suspend operator fun invoke(
        branch: String,
        date: Date
    ): TaskResult<BranchAppointmentTimeSlots, AppException> = try {
        val dateTxt = date.format(DateFormats.YYYY_MM_DD.formatStr)
        appointmentBranchesRepository.getBranchAppointmentTimeSlots(branch, dateTxt)
    } catch (ce: CancellationException) {
        // Cancellation is reported as a failed result
        TaskResult.defaultFailure()
    }
}
