/*
 * Builds the navigation actions that leave the appointment details screen. Each companion function
 * returns a NavDirections: the ones without parameters wrap a fixed action ID in
 * ActionOnlyNavDirections, and the others build action classes that carry arguments. The private
 * constructor leaves the companion functions as the only way in.
 */
package au.com.welberia.customerapp.feature.branch.appointment.details.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.actions.NavActionAppointmentBookingConfirmed
import app.navigation.actions.NavActionAppointmentBranches
import app.navigation.actions.NavActionAppointmentToGenericServiceError
import app.navigation.actions.NavActionAppointments
import app.navigation.actions.NavActionPopUpToAppointments
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import nz.co.state.R

class AppointmentDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * isNewBooking defaults to true, so callers showing an existing booking must pass false
         * explicitly.
         */
        fun navActionAppointmentBookingConfirmed(
            appointmentId: String,
            isNewBooking: Boolean = true
        ): NavDirections = NavActionAppointmentBookingConfirmed(appointmentId, isNewBooking)

        fun navActionAppointmentBranches(defaultLocation: LatLngZoom): NavDirections = NavActionAppointmentBranches(defaultLocation)

        /**
         * ActionOnlyNavDirections carries an action ID with no arguments, so the destination
         * receives no arguments from these calls.
         */
        fun navActionAppointmentCancelConfirmed(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_appointment_cancel_confirmed)

        fun navActionAppointmentDateTime(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_appointment_date_time)

        fun navActionAppointmentOptions(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_appointment_options)

        fun navActionAppointmentReviewBooking(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_appointment_review_booking)

        /**
         * errorType and transactionType are passed unchanged to the generic service error action.
         */
        fun navActionAppointmentToGenericServiceError(
            errorType: ErrorType,
            transactionType: TransactionType
        ): NavDirections = NavActionAppointmentToGenericServiceError(errorType, transactionType)

        fun navActionAppointmentView(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_appointment_view)

        /**
         * branchId defaults to null, so callers may omit it.
         */
        fun navActionAppointments(branchId: String? = null): NavDirections = NavActionAppointments(branchId)

        fun navActionPopUpToAppointmentView(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_pop_up_to_appointment_view)

        /**
         * Takes the same optional branchId as navActionAppointments, but uses the separate
         * pop-up-to action class.
         */
        fun navActionPopUpToAppointments(branchId: String? = null): NavDirections = NavActionPopUpToAppointments(branchId)
    }
}
