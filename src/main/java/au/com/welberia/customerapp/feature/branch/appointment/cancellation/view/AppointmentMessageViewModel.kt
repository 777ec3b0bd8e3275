package au.com.welberia.customerapp.feature.branch.appointment.cancellation.view

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.feature.branch.appointment.common.view.navigation.AppointmentNavigator
import au.com.welberia.customerapp.feature.branch.common.analytics.AppointmentTracker
import au.com.welberia.customerapp.service.analytics.TransactionType
import au.com.welberia.customerapp.service.analytics.TransactionValue
import au.com.welberia.customerapp.service.tracking.ViewName

class AppointmentMessageViewModel(
    val navigator: AppointmentNavigator,
    val tracker: AppointmentTracker
) : ViewModel() {

    /**
     * Called when the view is displayed
     */
    fun onMessageDisplayed() {
        // Records the cancellation as a completed transaction when the confirmation is shown, not
        // when it is dismissed.
        tracker.trackView(
            ViewName.APPOINTMENT_CANCEL_SUCCESS,
            TransactionType.BOOK_APPOINTMENT_CANCEL,
            TransactionValue.TRANSACTION_COMPLETED
        )
    }

    /**
     * Called when the view is dismissed either by pressing back or by clicking the primary button.
     */
    fun onMessageDismissed() {
        // Clears the back stack so back from appointments cannot return to this confirmation.
        navigator.navigateToAppointmentsAndClearBackStack()
    }
}
