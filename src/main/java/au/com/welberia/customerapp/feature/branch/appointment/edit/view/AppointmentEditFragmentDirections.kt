/*
 * Builds the NavDirections objects that an appointment edit screen hands to a NavController, one
 * factory per navigation action. Actions that carry no arguments are wrapped in
 * ActionOnlyNavDirections around an action id from R. Actions with arguments are built from the
 * matching classes in app.navigation.actions, which take those arguments. The constructor is
 * private, so callers use only the companion functions.
 */
package au.com.welberia.customerapp.feature.branch.appointment.edit.view

import app.navigation.actions.NavActionAppointmentBookingConfirmed
import app.navigation.actions.NavActionAppointmentBranches
import app.navigation.actions.NavActionAppointmentToGenericServiceError
import app.navigation.actions.NavActionAppointments
import app.navigation.actions.NavActionPopUpToAppointments

import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

import nz.co.state.R

class AppointmentEditFragmentDirections private constructor() {
    companion object {
        /**
         * isNewBooking defaults to true, so a call that passes only an appointment id builds the
         * action with isNewBooking set to true.
         */
        fun navActionAppointmentBookingConfirmed(appointmentId: String, isNewBooking: Boolean = true): NavDirections =
            NavActionAppointmentBookingConfirmed(appointmentId, isNewBooking)

        fun navActionAppointmentBranches(defaultLocation: LatLngZoom): NavDirections =
            NavActionAppointmentBranches(defaultLocation)

        fun navActionAppointmentCancelConfirmed(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_appointment_cancel_confirmed)

        fun navActionAppointmentDateTime(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_appointment_date_time)

        fun navActionAppointmentOptions(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_appointment_options)

        fun navActionAppointmentReviewBooking(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_appointment_review_booking)

        fun navActionAppointmentToGenericServiceError(
            errorType: ErrorType,
            transactionType: TransactionType
        ): NavDirections = NavActionAppointmentToGenericServiceError(errorType, transactionType)

        fun navActionAppointmentView(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_appointment_view)

        /**
         * branchId defaults to null, so navActionAppointments() builds the action without a
         * branch; navActionPopUpToAppointments below uses the same default.
         */
        fun navActionAppointments(branchId: String? = null): NavDirections =
            NavActionAppointments(branchId)

        fun navActionPopUpToAppointmentView(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_pop_up_to_appointment_view)

        fun navActionPopUpToAppointments(branchId: String? = null): NavDirections =
            NavActionPopUpToAppointments(branchId)
    }
}
