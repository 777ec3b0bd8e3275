/*
 * Declares the navigation requests the appointment booking screens can make: going back, moving to
 * each booking step, opening the appointment lists or an error screen, and two variants that also
 * clear the back stack.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view.navigation

import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.ui.error.ErrorData

interface AppointmentNavigator {
    fun navigateBack()
    fun navigateToAppointmentBranches(defaultLocation: LatLngZoom)
    fun navigateToAppointmentConfirm(appointmentId: String, isNewBooking: Boolean)
    fun navigateToAppointmentDateTime()
    fun navigateToAppointmentOptions()
    fun navigateToAppointmentReviewBooking()
    fun navigateToAppointmentView()
    fun navigateToAppointmentViewAndClearBackStack()
    fun navigateToAppointments()
    fun navigateToAppointmentsAndClearBackStack()
    fun navigateToCancelSuccessMessage()
    fun navigateToError(errorData: ErrorData)
}
