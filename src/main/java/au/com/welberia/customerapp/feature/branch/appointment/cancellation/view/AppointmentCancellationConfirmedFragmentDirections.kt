/*
 * Builds NavDirections objects for the appointment navigation actions, through companion factory
 * functions on a class whose constructor is private. Actions without arguments are wrapped in
 * ActionOnlyNavDirections, which carries only the action id. Actions that take values delegate to
 * the matching NavAction classes, which hold those values.
 */
package au.com.welberia.customerapp.feature.branch.appointment.cancellation.view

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

class AppointmentCancellationConfirmedFragmentDirections private constructor() {
    companion object {
        /**
         * Callers that leave out isNewBooking get true.
         */
        fun navActionAppointmentBookingConfirmed(appointmentId: String, isNewBooking: Boolean = true):
            NavDirections = NavActionAppointmentBookingConfirmed(appointmentId, isNewBooking)

        /**
         * The LatLngZoom is passed through unchanged as the branch screen's starting location.
         */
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

        /**
         * Both error descriptors are required and are forwarded as given.
         */
        fun navActionAppointmentToGenericServiceError(errorType: ErrorType,
            transactionType: TransactionType): NavDirections =
                NavActionAppointmentToGenericServiceError(errorType, transactionType)

        fun navActionAppointmentView(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_appointment_view)

        /**
         * Leaving out branchId gives an action whose branch is null.
         */
        fun navActionAppointments(branchId: String? = null): NavDirections =
            NavActionAppointments(branchId)

        fun navActionPopUpToAppointmentView(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_pop_up_to_appointment_view)

        /**
         * This works like navActionAppointments but uses the pop-up-to action class; branchId
         * defaults to null in the same way.
         */
        fun navActionPopUpToAppointments(branchId: String? = null): NavDirections =
            NavActionPopUpToAppointments(branchId)
    }
}
