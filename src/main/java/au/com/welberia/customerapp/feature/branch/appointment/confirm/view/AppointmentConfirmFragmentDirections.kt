/*
 * Supplies NavDirections factories for the navigation actions reachable from the appointment
 * confirmation screen. Actions with no arguments wrap a resource action id in
 * ActionOnlyNavDirections, while actions with arguments delegate to action classes that carry
 * them. The private constructor leaves the companion methods as the only entry point.
 */
package au.com.welberia.customerapp.feature.branch.appointment.confirm.view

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

class AppointmentConfirmFragmentDirections private constructor() {
    companion object {
        fun navActionAppointmentToGenericServiceError(
            errorType: ErrorType,
            transactionType: TransactionType
        ): NavDirections = NavActionAppointmentToGenericServiceError(errorType, transactionType)

        /**
         * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
         * argument bundle.
         */
        fun navActionAppointmentCancelConfirmed(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_appointment_cancel_confirmed)

        fun navActionAppointmentOptions(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_appointment_options)

        fun navActionAppointmentView(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_appointment_view)

        fun navActionPopUpToAppointmentView(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_pop_up_to_appointment_view)

        /**
         * branchId defaults to null, so callers may navigate without naming a branch.
         */
        fun navActionAppointments(
            branchId: String? = null
        ): NavDirections = NavActionAppointments(branchId)

        fun navActionPopUpToAppointments(
            branchId: String? = null
        ): NavDirections = NavActionPopUpToAppointments(branchId)

        /**
         * defaultLocation has no default and must always be supplied.
         */
        fun navActionAppointmentBranches(
            defaultLocation: LatLngZoom
        ): NavDirections = NavActionAppointmentBranches(defaultLocation)

        fun navActionAppointmentDateTime(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_appointment_date_time)

        fun navActionAppointmentReviewBooking(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_appointment_review_booking)

        /**
         * isNewBooking defaults to true, the same value AppointmentConfirmFragmentArgs uses when
         * the key is absent.
         */
        fun navActionAppointmentBookingConfirmed(
            appointmentId: String,
            isNewBooking: Boolean = true
        ): NavDirections = NavActionAppointmentBookingConfirmed(appointmentId, isNewBooking)
    }
}
