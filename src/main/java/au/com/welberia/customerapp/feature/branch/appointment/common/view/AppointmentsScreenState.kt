/*
 * Models the four states the appointments screen can be in: nothing to show, loading with a saved
 * count, a failure carrying its exception, or loaded appointments.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointments
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class AppointmentsScreenState {
    object Empty : AppointmentsScreenState()
    data class Loading(val savedAppointmentCount: Int) : AppointmentsScreenState()
    data class Error(val appException: AppException) : AppointmentsScreenState()
    data class Success(val appointments: Appointments) : AppointmentsScreenState()
}
