/*
 * Loads appointments for the screen and exposes the outcome as LiveData of
 * AppointmentsScreenState. Creating the view calls getAppointments, which publishes Loading with
 * the stored count, then fetches inside viewModelScope and posts Empty, Success or Error. A
 * non-empty success also saves the set of appointment ids. The tracking calls are separate and
 * touch no screen state.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentsCountUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentsUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.SetAppointmentsCountUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.view.navigation.AppointmentNavigator
import au.com.welberia.customerapp.feature.branch.common.analytics.AppointmentTracker
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.tracking.ViewName
import kotlinx.coroutines.launch

class AppointmentsViewModel(
    private val getAppointmentsUseCase: GetAppointmentsUseCase,
    private val getAppointmentsCountUseCase: GetAppointmentsCountUseCase,
    private val setAppointmentsCountUseCase: SetAppointmentsCountUseCase,
    val navigator: AppointmentNavigator,
    val tracker: AppointmentTracker,
) : ViewModel() {

    /**
     * Only this class writes the state; the UI observes the read-only uiState view of it.
     */
    private val _uiState = MutableLiveData<AppointmentsScreenState>()
    val uiState = _uiState.asLiveData()

    fun getAppointments() {
        // This is set synchronously with value, so Loading is visible before the coroutine runs,
        // which requires the main thread. The count comes from the count use case, not from the
        // fetch.
        _uiState.value = AppointmentsScreenState.Loading(getAppointmentsCountUseCase())
        viewModelScope.launch {
            when (val result = getAppointmentsUseCase()) {
                is TaskResult.Success -> {
                    // A successful fetch with no appointments maps to Empty, and the saved ids are
                    // left unchanged.
                    if (result.item.appointments.isNotEmpty()) {
                        _uiState.postValue(AppointmentsScreenState.Success(result.item))
                        // Appointments without an id are dropped and duplicates collapse, so ids
                        // [a, null, a] are saved as {a}. This runs only on a non-empty success.
                        setAppointmentsCountUseCase(result.item.appointments.mapNotNull { it.id }.toSet())
                    } else {
                        _uiState.postValue(AppointmentsScreenState.Empty)
                    }
                }
                is TaskResult.Failure -> _uiState.postValue(
                    AppointmentsScreenState.Error(result.error)
                )
            }
        }
    }

    fun onViewAppointments() {
        tracker.trackView(ViewName.APPOINTMENTS_MANAGE)
        tracker.trackAction(ContactHistoryAction.MANAGE_APPOINTMENT)
    }

    fun onViewCreated() {
        // Every call restarts the load and puts the screen back into Loading.
        getAppointments()
    }
}
