/*
 * Lists the four states the date and time screen can show: loading, no slots, slots loaded, or a
 * failure holding its exception.
 */
package au.com.welberia.customerapp.feature.branch.appointment.datetime.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.appointment.BranchAppointmentTimeSlots

sealed class AppointmentDateTimeScreenState {
    object Loading : AppointmentDateTimeScreenState()
    /**
     * Used when a successful load returns no groups.
     */
    object Empty : AppointmentDateTimeScreenState()

    data class Success(
        val branchAppointmentTimeSlots: BranchAppointmentTimeSlots
    ) : AppointmentDateTimeScreenState()

    data class Error(val appException: AppException) : AppointmentDateTimeScreenState()
}
