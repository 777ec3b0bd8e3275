/*
 * Loads appointment time slots for a branch and date and publishes the outcome as screen states
 * through uiState. getTimeSlots first emits Loading, then a coroutine in viewModelScope maps the
 * use case result to Empty, Success or Error. View tracking is separate and fires only when
 * onAppointmentDateTimesDisplayed is called.
 */
package au.com.welberia.customerapp.feature.branch.appointment.datetime.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentTimeSlotsUseCase
import au.com.welberia.customerapp.feature.branch.common.analytics.AppointmentTracker
import au.com.welberia.customerapp.service.tracking.ViewName
import kotlinx.coroutines.launch
import java.util.Date

class AppointmentDateTimeViewModel(
    private val getAppointmentTimeSlotsUseCase: GetAppointmentTimeSlotsUseCase,
    private val tracker: AppointmentTracker
) : ViewModel() {
    /**
     * Only this class writes states, and observers get the read-only uiState.
     */
    private val _uiState = MutableLiveData<AppointmentDateTimeScreenState>()
    val uiState: LiveData<AppointmentDateTimeScreenState> = _uiState.asLiveData()

    fun getTimeSlots(branch: String, date: Date) {
        // Set synchronously before the launch, so the screen shows Loading at once; assigning
        // value requires the main thread.
        _uiState.value = AppointmentDateTimeScreenState.Loading
        viewModelScope.launch {
            when (val result = getAppointmentTimeSlotsUseCase.invoke(branch, date)) {
                is TaskResult.Success -> {
                    val data = result.item
                    // A success with no groups becomes Empty rather than a Success with nothing to
                    // show.
                    if (data.groups.isEmpty()) {
                        _uiState.value = AppointmentDateTimeScreenState.Empty
                    } else {
                        // Set at once on the main thread, so a later state cannot be overtaken by
                        // this one.
                        _uiState.value = AppointmentDateTimeScreenState.Success(data)
                    }
                }
                is TaskResult.Failure -> {
                    // The failure's error is wrapped unchanged, so the screen decides how to
                    // present it.
                    _uiState.value = AppointmentDateTimeScreenState.Error(result.error)
                }
            }
        }
    }

    fun onAppointmentDateTimesDisplayed() {
        tracker.trackView(
            ViewName.APPOINTMENT_DATE_TIME
        )
    }
}
