/*
 * Screen states for appointment details: Loading, then a success or error result for fetching an
 * appointment and for cancelling one. Successes carry the Appointment, and errors carry the
 * AppException.
 */
package au.com.welberia.customerapp.feature.branch.appointment.details.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class AppointmentDetailsScreenState {
    /**
     * An object, because loading carries no data and one shared instance serves for every use.
     */
    object Loading : AppointmentDetailsScreenState()
    data class GetAppointmentSuccess(val appointment: Appointment) : AppointmentDetailsScreenState()
    data class GetAppointmentError(val appException: AppException) : AppointmentDetailsScreenState()

    data class CancelSuccess(val appointment: Appointment) : AppointmentDetailsScreenState()
    data class CancelError(val appException: AppException) : AppointmentDetailsScreenState()
}
