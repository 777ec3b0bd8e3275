/*
 * Turns each navigation request into a value written to one of four fields on
 * AppointmentNavigationViewModel. Whatever observes that model performs the actual navigation;
 * this class never does. Steps that need arguments go through navDirections as generated direction
 * objects, and steps without arguments go through navId as action resource ids. Going back and
 * showing errors each have their own field. This class keeps no state of its own, so a later call
 * replaces any pending value in the same field.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view.navigation

import app.navigation.actions.NavActionAppointmentBranches
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentNavigationViewModel
import au.com.welberia.customerapp.feature.branch.appointment.confirm.view.AppointmentConfirmFragmentDirections
import au.com.welberia.customerapp.ui.error.ErrorData
import nz.co.state.R

@AppointmentSuite
class AppointmentNavigatorImpl(val viewModel: AppointmentNavigationViewModel) : AppointmentNavigator {
    override fun navigateBack() {
        // Only sets a flag instead of popping the stack, so the observer of backPressed decides
        // how to go back.
        viewModel.backPressed.value = true
    }

    override fun navigateToAppointmentBranches(defaultLocation: LatLngZoom) {
        viewModel.navDirections.value = NavActionAppointmentBranches(defaultLocation)
    }

    override fun navigateToAppointmentConfirm(appointmentId: String, isNewBooking: Boolean) {
        viewModel.navDirections.value =
            AppointmentConfirmFragmentDirections.navActionAppointmentBookingConfirmed(
                appointmentId,
                isNewBooking
            )
    }

    override fun navigateToAppointmentDateTime() {
        viewModel.navId.value = R.id.nav_action_appointment_date_time
    }

    override fun navigateToAppointmentOptions() {
        viewModel.navId.value = R.id.nav_action_appointment_options
    }

    override fun navigateToAppointmentReviewBooking() {
        viewModel.navId.value = R.id.nav_action_appointment_review_booking
    }

    override fun navigateToAppointmentView() {
        viewModel.navId.value = R.id.nav_action_appointment_view
    }

    override fun navigateToAppointmentViewAndClearBackStack() {
        // Unlike navigateToAppointmentView, this uses a separate pop-up action id, so the back
        // stack is cleared down to the appointment view.
        viewModel.navId.value = R.id.nav_action_pop_up_to_appointment_view
    }

    override fun navigateToAppointments() {
        viewModel.navId.value = R.id.nav_action_appointments
    }

    override fun navigateToAppointmentsAndClearBackStack() {
        viewModel.navId.value = R.id.nav_action_pop_up_to_appointments
    }

    override fun navigateToCancelSuccessMessage() {
        viewModel.navId.value = R.id.nav_action_appointment_cancel_confirmed
    }

    override fun navigateToError(errorData: ErrorData) {
        viewModel.errorData.value = errorData
    }
}
