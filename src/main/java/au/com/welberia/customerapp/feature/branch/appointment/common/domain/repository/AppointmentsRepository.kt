/*
 * Defines the domain-side contract for appointment operations that the use cases call. Each
 * operation returns a TaskResult holding either a domain model or an AppException.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentOptions
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentSearch
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointments
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

interface AppointmentsRepository {

    suspend fun getAppointment(appointmentId: String): TaskResult<Appointment, AppException>

    suspend fun getAppointments(search: AppointmentSearch): TaskResult<Appointments, AppException>

    suspend fun createAppointment(appointment: Appointment): TaskResult<Appointment, AppException>

    /**
     * All four filters are nullable. GetAppointmentOptionsUseCase passes null for any part the
     * appointment lacks.
     */
    suspend fun getAppointmentOptions(
        branch: String?,
        language: String?,
        topic: String?,
        type: String?,
    ): TaskResult<AppointmentOptions, AppException>

    /**
     * Takes the full appointment rather than an id, so the whole edited state is what gets sent.
     */
    suspend fun updateAppointment(
        appointment: Appointment
    ): TaskResult<Appointment, AppException>

    /**
     * Also takes the full appointment, matching the service call that posts the whole body to
     * cancel it.
     */
    suspend fun cancelAppointment(appointment: Appointment): TaskResult<Appointment, AppException>
}
