/*
 * Converts domain appointment objects into data models, calls the appointment API service on the
 * injected dispatcher, and maps each response back to a domain model. Every method has the same
 * shape. It switches to ioDispatcher with withContext and wraps the mapped response in
 * TaskResult.Success. Any Exception goes to handleApiException, whose result becomes the method's
 * result. No state is shared between calls beyond the service and the dispatcher, so the methods
 * need no particular call order.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.appointment.toDataModel
import au.com.welberia.customerapp.core.datamodels.appointment.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentOptions
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentSearch
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointments
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.branch.appointment.common.data.service.AppointmentApiService
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.repository.AppointmentsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Appointment Repository implementation which handles data interactions.
 *  @property ioDispatcher Coroutine dispatcher responsible for IO level operations such as Network
 */
class AppointmentsRepositoryImpl(
    private val appointmentApiService: AppointmentApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AppointmentsRepository {

    /**
     * Sends the whole appointment, converted with toDataModel, to deleteAppointment and returns
     * the service's response mapped to a domain Appointment, not the input object.
     */
    override suspend fun cancelAppointment(appointment: Appointment): TaskResult<Appointment, AppException> {
        // withContext suspends the caller until the block finishes on ioDispatcher, and the value
        // of the try/catch expression becomes the return value.
        return withContext(ioDispatcher) {

            try {
                TaskResult.Success(
                    appointmentApiService.deleteAppointment(appointment.toDataModel()).toDomainModel()
                )
            } catch (e: Exception) {
                // Any Exception raised by the conversion, the service call or the response mapping
                // lands here.
                handleApiException(e)
            }
        }

    }

    /**
     * Posts the converted appointment; the returned Appointment is built from the response, not
     * from the argument.
     */
    override suspend fun createAppointment(appointment: Appointment): TaskResult<Appointment, AppException> {
        return withContext(ioDispatcher) {
            try {
                TaskResult.Success(
                    appointmentApiService.postAppointment(appointment.toDataModel()).toDomainModel()
                )
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * Fetches by id alone, passing the string to the service unchanged.
     */
    override suspend fun getAppointment(appointmentId: String): TaskResult<Appointment, AppException> {
        return withContext(ioDispatcher) {
            try {
                TaskResult.Success(
                    appointmentApiService.getAppointment(appointmentId).toDomainModel()
                )
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * All four filters are nullable and are forwarded in the same order to the service, so how a
     * null filter is treated is left to the service.
     */
    override suspend fun getAppointmentOptions(
        branch: String?,
        language: String?,
        topic: String?,
        type: String?
    ): TaskResult<AppointmentOptions, AppException> {
        return withContext(ioDispatcher) {
            try {
                TaskResult.Success(
                    appointmentApiService.getAppointmentOptions(
                        branch,
                        language,
                        topic,
                        type
                    ).toDomainModel()
                )
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * The search criteria are converted before the call, and the whole response maps to a single
     * Appointments value.
     */
    override suspend fun getAppointments(search: AppointmentSearch): TaskResult<Appointments, AppException> {
        return withContext(ioDispatcher) {
            try {
                TaskResult.Success(
                    appointmentApiService.searchAppointments(search.toDataModel()).toDomainModel()
                )
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * Sends the full converted appointment through putAppointment and returns the mapped response.
     */
    override suspend fun updateAppointment(appointment: Appointment): TaskResult<Appointment, AppException> {
        return withContext(ioDispatcher) {
            try {
                TaskResult.Success(
                    appointmentApiService.putAppointment(appointment.toDataModel()).toDomainModel()
                )
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

}
