/*
 * Drives the appointment options screen. It fetches options through the use case and publishes
 * them through uiState as Loading, then Success or Error. It keeps the user's choices in
 * selectedOptions and appointmentValue and picks the action button label from whether a branch has
 * been chosen. It also reports screen views to the tracker. clearSelectedOptions, which
 * onBookAppointment also calls, resets both selection fields so a new booking starts empty.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentValue
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentOptionsUseCase
import au.com.welberia.customerapp.feature.branch.common.analytics.AppointmentTracker
import au.com.welberia.customerapp.service.analytics.TransactionType
import au.com.welberia.customerapp.service.analytics.TransactionValue
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.tracking.ViewName
import kotlinx.coroutines.launch
import nz.co.state.R

internal class AppointmentOptionsViewModel(
    val getAppointmentOptionsUseCase: GetAppointmentOptionsUseCase,
    val tracker: AppointmentTracker
) : ViewModel() {

    var appointmentValue: AppointmentValue? = null

    /**
     * Mutable backing field; observers get the read-only uiState.
     */
    private val _uiState: MutableLiveData<AppointmentOptionsScreenState> = MutableLiveData()
    val uiState: LiveData<AppointmentOptionsScreenState> = _uiState.asLiveData()

    val actionButtonTextResId: MutableLiveData<Int> = MutableLiveData()
    /**
     * Public and mutable so screen code can record choices, with keys as strings and values as
     * nullable Ints.
     */
    var selectedOptions: MutableMap<String, Int?> = mutableMapOf()

    fun clearSelectedOptions() {
        selectedOptions.clear()
        appointmentValue = null
    }

    fun getAppointmentOptions(appointment: Appointment? = null) {
        // Loading is set right away, before the coroutine starts, so the screen shows it while the
        // use case runs.
        _uiState.value = AppointmentOptionsScreenState.Loading
        viewModelScope.launch {
            // The use case is invoked as a suspend function, and a null appointment is passed
            // through unchanged.
            when (val result = getAppointmentOptionsUseCase(appointment)) {
                is TaskResult.Success -> _uiState.value =
                    AppointmentOptionsScreenState.Success(result.item)
                is TaskResult.Failure -> _uiState.value =
                    AppointmentOptionsScreenState.Error(result.error)
            }
        }
    }

    fun onAppointmentOptionsAdded() {
        // This is true both when appointmentValue is null and when its branch is null, and either
        // case shows the show-branches label.
        if (appointmentValue?.branch == null) {
            actionButtonTextResId.setValue(R.string.appointment_show_branches_button)
        } else {
            actionButtonTextResId.setValue(R.string.appointment_continue_button)
        }
    }

    fun onAppointmentOptionsDisplayed(
        currentAppointment: Appointment,
        transactionType: TransactionType? = null
    ) {
        // The action is logged on every display, before the view event.
        tracker.trackAction(ContactHistoryAction.BOOK_APPOINTMENT)
        // createdByDeepLink is a nullable Boolean. Only true logs the view with the transaction
        // type and a transaction-start value; null or false logs the plain view.
        if (currentAppointment.createdByDeepLink == true) {
            tracker.trackView(
                ViewName.APPOINTMENT_OPTIONS,
                transactionType,
                TransactionValue.TRANSACTION_START
            )
        } else {
            tracker.trackView(ViewName.APPOINTMENT_OPTIONS)
        }
    }

    fun onBookAppointment() {
        clearSelectedOptions()
    }
}
