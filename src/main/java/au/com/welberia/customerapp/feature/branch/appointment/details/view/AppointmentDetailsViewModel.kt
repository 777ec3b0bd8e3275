/*
 * Drives the appointment details screen: it loads one appointment into a LiveData screen state and
 * runs a two-step cancellation, where a request opens a confirmation dialog and a later
 * confirmation performs the cancel. Both steps call their use cases in viewModelScope and map
 * TaskResult success or failure onto matching screen states. The request stores the appointment
 * id, and confirmation proceeds only for an appointment with that same id, so the request must
 * come first. Tracker events are sent at each step, and a successful cancel also navigates to a
 * success message.
 */
package au.com.welberia.customerapp.feature.branch.appointment.details.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentType
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.CancelAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.view.navigation.AppointmentNavigator
import au.com.welberia.customerapp.feature.branch.common.analytics.AppointmentTracker
import au.com.welberia.customerapp.service.analytics.TransactionType
import au.com.welberia.customerapp.service.analytics.TransactionValue
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class AppointmentDetailsViewModel(
    private val cancelAppointmentUseCase: CancelAppointmentUseCase,
    private val getAppointmentUseCase: GetAppointmentUseCase,
    private val navigator: AppointmentNavigator,
    private val tracker: AppointmentTracker,
    internal val featureStatus: GetFeatureStatus
) : ViewModel() {

    /*
     * When the user initiates a cancellation, the appId is set.
     * When the cancellation is actually confirmed to take place,
     * the appId is checked against the appointmentToCancel's appId.
     */
    private var appointmentIdToCancel: String? = null

    /**
     * Set to true when a cancel is requested, which tells the view to show the confirmation
     * dialog. LazyThreadSafetyMode.NONE creates it without locking.
     */
    val appointmentDialogEvent by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<Boolean>()
    }

    /**
     * Emits a single value when first observed. A null virtual-booking flag gives false through
     * the == true comparison.
     */
    val appointmentMethodUpdatable by lazy(LazyThreadSafetyMode.NONE) {
        liveData {
            emit(featureStatus.getFeatureStatus().isVirtualAppointmentBookingEnabled == true)
        }
    }

    private val _uiState = MutableLiveData<AppointmentDetailsScreenState>()
    val uiState = _uiState.asLiveData()

    /**
     * A null id sets GetAppointmentError at once and skips the use case. Otherwise Loading is set
     * synchronously, before the coroutine replaces it with success or error.
     */
    fun getAppointment(appointmentId: String?) {
        if (appointmentId == null) {
            _uiState.value = AppointmentDetailsScreenState
                    .GetAppointmentError(AppException.GenericException("Appointment id is null"))
            return
        }

        _uiState.value = AppointmentDetailsScreenState.Loading
        viewModelScope.launch {
            val taskResult = getAppointmentUseCase(appointmentId)
            when (taskResult) {
                is TaskResult.Success -> _uiState.value = AppointmentDetailsScreenState.GetAppointmentSuccess(
                        taskResult.item
                )
                is TaskResult.Failure -> _uiState.value = AppointmentDetailsScreenState.GetAppointmentError(
                        taskResult.error
                )
            }
        }
    }

    /**
     * Stores the id that a later onCancelAppointmentConfirmed call must match, then raises the
     * dialog event and logs the start of the cancel transaction.
     */
    fun onCancelAppointmentRequested(appointmentToCancel: Appointment) {
        appointmentIdToCancel = appointmentToCancel.id
        appointmentDialogEvent.setValue(true)
        tracker.trackEvent(EventName.APPOINTMENT_VIEW_DETAILS_CANCEL,
                TransactionType.BOOK_APPOINTMENT_CANCEL,
                TransactionValue.TRANSACTION_START)

        tracker.trackAction(ContactHistoryAction.CANCEL_APPOINTMENT)
    }

    fun onCancelAppointmentConfirmed(appointmentToCancel: Appointment) {
        // A confirmation is ignored unless its id equals the stored one. The stored id is not
        // reset here.
        if (appointmentIdToCancel == appointmentToCancel.id) {
            viewModelScope.launch {
                val taskResult = cancelAppointmentUseCase(appointmentToCancel)
                when (taskResult) {
                    is TaskResult.Success -> {
                        // The CancelSuccess state is set before navigating to the success message.
                        _uiState.value = AppointmentDetailsScreenState.CancelSuccess(taskResult.item)
                        onCancelSuccessful()
                    }
                    is TaskResult.Failure -> _uiState.value = AppointmentDetailsScreenState.CancelError(
                            taskResult.error
                    )
                }
            }
            // These tracking calls do not wait for the launched cancel to finish, so they are sent
            // whether the cancel succeeds or fails.
            tracker.trackAction(ContactHistoryAction.CANCEL_APPOINTMENT_CONFIRM, appointmentToCancel)

            // track outcome based on what type of appointment was cancelled
            when (appointmentToCancel.type) {
                // Only the Virtual and Branch types record an outcome. Any other type records
                // none.
                AppointmentType.Virtual -> {
                    tracker.trackOutcome(ContactHistoryOutcome.APPOINTMENT_CANCELLED_VIRTUAL)
                }

                AppointmentType.Branch -> tracker.trackOutcome(ContactHistoryOutcome.APPOINTMENT_CANCELLED_BRANCH)
                else -> {}
            }
        }
    }

    /**
     * Called after a successful cancel, once the CancelSuccess state has been set.
     */
    fun onCancelSuccessful() = navigator.navigateToCancelSuccessMessage()
}
