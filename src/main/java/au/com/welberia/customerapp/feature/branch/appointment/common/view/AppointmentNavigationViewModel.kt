/*
 * Turns destination changes in the appointment flow into LiveData updates for the navigation bar:
 * whether it shows, its title resource, and which of the back, close and cancel buttons appear.
 * onNavigationChanged is the only public entry point, and it runs the visibility, title and button
 * updates in that order. Each update picks its values from the destination id alone, except the
 * title, which also depends on whether the appointment is being edited. navId, navDirections,
 * backPressed and errorData are never set here and are left for other code to post.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.feature.branch.common.utils.isEditing
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import androidx.navigation.NavDestination
import nz.co.state.R

class AppointmentNavigationViewModel : ViewModel() {
    /**
     * Navigation requests and errors for the host to observe; this class only declares them.
     */
    val navId: MutableLiveData<Int> = SingleLiveEvent()
    val navDirections: MutableLiveData<androidx.navigation.NavDirections> = SingleLiveEvent()
    val backPressed: MutableLiveData<Boolean> = SingleLiveEvent()
    val errorData: MutableLiveData<au.com.welberia.customerapp.ui.error.ErrorData> = SingleLiveEvent()

    /**
     * Navigation bar state written by the update methods below, one field for each piece the bar
     * shows.
     */
    val navBarVisible: MutableLiveData<Boolean> = SingleLiveEvent()
    val navBarTitleRes: MutableLiveData<Int> = SingleLiveEvent()
    val navBarBackButtonShown: MutableLiveData<Boolean> = SingleLiveEvent()
    val navBarCloseButtonShown: MutableLiveData<Boolean> = SingleLiveEvent()
    val navBarCancelButtonShown: MutableLiveData<Boolean> = SingleLiveEvent()

    /**
     * Every branch sets back, close and cancel, so no button keeps a value from an earlier
     * destination.
     */
    private fun updateNavigationBarButtonVisibility(destination: NavDestination) {
        when (destination.id) {
            R.id.appointment_appointment_options_dest -> {
                navBarBackButtonShown.value = false
                navBarCloseButtonShown.value = false
                navBarCancelButtonShown.value = true
            }
            R.id.appointment_appointments_dest,
            R.id.appointment_view_dest -> {
                navBarBackButtonShown.value = true
                navBarCloseButtonShown.value = true
                navBarCancelButtonShown.value = false
            }
            else -> {
                navBarBackButtonShown.value = true
                navBarCloseButtonShown.value = false
                navBarCancelButtonShown.value = false
            }
        }
    }

    private fun updateNavigationBarTitle(
        destination: NavDestination,
        isEditing: Boolean = false
    ) {
        // The list and view destinations have fixed titles; any other id falls to the else branch,
        // so options or confirm show the edit title when isEditing is true and the booking title
        // otherwise.
        when (destination.id) {
            R.id.appointment_appointments_dest -> navBarTitleRes.value = R.string.appointments_title
            R.id.appointment_view_dest -> navBarTitleRes.value = R.string.appointment_view_title
            else -> navBarTitleRes.value =
                if (isEditing) R.string.appointments_edit else R.string.appointment_booking_title
        }
    }

    private fun updateNavigationBarVisibility(destination: NavDestination) {
        when (destination.id) {
            // The confirm and cancellation-success screens hide the bar, but the title and buttons
            // are still updated after this call.
            R.id.appointment_confirm_dest, R.id.appointment_cancellation_success_dest -> navBarVisible.value =
                false
            else -> navBarVisible.value = true
        }
    }

    fun onNavigationChanged(destination: NavDestination, appointment: Appointment?) {
        updateNavigationBarVisibility(destination)
        // appointment may be null, so isEditing is an extension on a nullable Appointment, and its
        // result chooses between the edit and booking titles.
        updateNavigationBarTitle(destination, appointment.isEditing())
        updateNavigationBarButtonVisibility(destination)
    }
}
