/*
 * Turns an appointment into the filters for the options lookup and delegates to the repository.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentOptions
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.repository.AppointmentsRepository
import java.util.concurrent.CancellationException

class GetAppointmentOptionsUseCase(val appointmentsRepository: AppointmentsRepository) {
    suspend operator fun invoke(appointment: Appointment?): TaskResult<AppointmentOptions, AppException> {
        return try {
            // With a null appointment every filter is null, so the request carries no filters at
            // all.
            val branchId = appointment?.branch?.id
            val languageId = appointment?.language?.id
            val topicId = appointment?.topic?.id
            // Sends the type's name string rather than the type object, since the service takes a
            // String query value.
            val type = appointment?.type?.name

            appointmentsRepository.getAppointmentOptions(
                branch = branchId,
                language = languageId,
                topic = topicId,
                type = type
            )
        } catch (error: CancellationException) {
            // A thrown CancellationException becomes the default failure result instead of
            // propagating.
            TaskResult.defaultFailure()
        }
    }
}
