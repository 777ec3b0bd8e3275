/*
 * Models an appointment screen as loading, as succeeded with no data, or as failed with its
 * AppException.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class AppointmentScreenState {
    object Loading : AppointmentScreenState()
    object Success : AppointmentScreenState()
    data class Error(val appException: AppException) : AppointmentScreenState()
}
