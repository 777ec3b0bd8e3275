/*
 * Gathers factory functions for the navigation actions reachable from the branches screen, each
 * returning a NavDirections for a NavController. Actions without arguments wrap a resource id in
 * ActionOnlyNavDirections. Actions with arguments delegate to dedicated action classes that carry
 * those arguments. The private constructor leaves the companion object as the only entry point.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import app.navigation.actions.NavActionAppointmentBookingConfirmed
import app.navigation.actions.NavActionAppointmentBranches
import app.navigation.actions.NavActionAppointmentToGenericServiceError
import app.navigation.actions.NavActionAppointments
import app.navigation.actions.NavActionPopUpToAppointments
import nz.co.state.R

class AppointmentBranchesFragmentDirections private constructor() {
    companion object {
        /**
         * isNewBooking defaults to true, so callers must pass false explicitly to mark an existing
         * booking.
         */
        fun navActionAppointmentBookingConfirmed(appointmentId: String, isNewBooking: Boolean = true): NavDirections =
            NavActionAppointmentBookingConfirmed(appointmentId, isNewBooking)

        fun navActionAppointmentBranches(defaultLocation: LatLngZoom): NavDirections =
            NavActionAppointmentBranches(defaultLocation)

        fun navActionAppointmentCancelConfirmed(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_appointment_cancel_confirmed)

        fun navActionAppointmentDateTime(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_appointment_date_time)

        fun navActionAppointmentOptions(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_appointment_options)

        fun navActionAppointmentReviewBooking(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_appointment_review_booking)

        /**
         * Both error details are required and are forwarded unchanged to the action class.
         */
        fun navActionAppointmentToGenericServiceError(
            errorType: ErrorType,
            transactionType: TransactionType
        ): NavDirections = NavActionAppointmentToGenericServiceError(errorType, transactionType)

        fun navActionAppointmentView(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_appointment_view)

        /**
         * branchId defaults to null and is forwarded as-is, so omitting it sends a null branch
         * argument.
         */
        fun navActionAppointments(branchId: String? = null): NavDirections =
            NavActionAppointments(branchId)

        fun navActionPopUpToAppointmentView(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_pop_up_to_appointment_view)

        /**
         * Takes the same optional branchId as navActionAppointments; only the action class it
         * builds differs.
         */
        fun navActionPopUpToAppointments(branchId: String? = null): NavDirections =
            NavActionPopUpToAppointments(branchId)
    }
}
