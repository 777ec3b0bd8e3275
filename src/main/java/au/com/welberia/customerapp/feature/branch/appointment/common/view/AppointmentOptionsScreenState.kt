/*
 * Models the appointment options screen as loading, as loaded with its AppointmentOptions, or as
 * failed with the AppException from the fetch.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentOptions
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

internal sealed class AppointmentOptionsScreenState {
    data class Success(val appointmentOptions: AppointmentOptions) : AppointmentOptionsScreenState()
    object Loading : AppointmentOptionsScreenState()
    data class Error(val appException: AppException) : AppointmentOptionsScreenState()
}
