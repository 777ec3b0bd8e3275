/*
 * Builds the NavDirections objects a navigation controller uses to leave the appointments list.
 * Every factory in the companion returns a NavDirections. Actions with arguments are built as
 * dedicated action objects that hold those arguments. Argument-free actions wrap only a resource
 * id in ActionOnlyNavDirections. The private constructor leaves the companion factories as the
 * only entry point.
 */
package au.com.welberia.customerapp.feature.branch.appointment.list.view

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

public class AppointmentsFragmentDirections private constructor() {
  public companion object {
    /**
     * Omitting isNewBooking passes true to the confirmation action.
     */
    public fun navActionAppointmentBookingConfirmed(appointmentId: String, isNewBooking: Boolean =
        true): NavDirections = NavActionAppointmentBookingConfirmed(appointmentId, isNewBooking)

    public fun navActionAppointmentBranches(defaultLocation: LatLngZoom): NavDirections =
        NavActionAppointmentBranches(defaultLocation)

    /**
     * Argument-free actions like this one carry only the action id, so the destination receives no
     * arguments from here.
     */
    public fun navActionAppointmentCancelConfirmed(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_appointment_cancel_confirmed)

    public fun navActionAppointmentDateTime(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_appointment_date_time)

    public fun navActionAppointmentOptions(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_appointment_options)

    public fun navActionAppointmentReviewBooking(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_appointment_review_booking)

    /**
     * The error type and transaction type are forwarded unchanged to the error-screen action.
     */
    public fun navActionAppointmentToGenericServiceError(errorType: ErrorType, transactionType: TransactionType): NavDirections =
        NavActionAppointmentToGenericServiceError(errorType, transactionType)

    public fun navActionAppointmentView(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_appointment_view)

    /**
     * branchId defaults to null, so a call with no argument builds the action without a branch.
     */
    public fun navActionAppointments(branchId: String? = null): NavDirections =
        NavActionAppointments(branchId)

    public fun navActionPopUpToAppointmentView(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_pop_up_to_appointment_view)

    /**
     * Takes the same optional branchId as navActionAppointments and is null when omitted.
     */
    public fun navActionPopUpToAppointments(branchId: String? = null): NavDirections =
        NavActionPopUpToAppointments(branchId)
  }
}
