/*
 * Holds the state of one appointment booking or edit flow in a single shared Appointment that each
 * screen step changes before moving on through the navigator. The options step leads either to
 * branch selection or straight to date and time, then to review. onSubmitAppointment saves the
 * appointment through the create or update use case in viewModelScope and posts Success or Error
 * to uiState. The UI is then expected to call onAppointmentSubmitted, which reads isNewBooking as
 * set by onSubmitAppointment, so the two must run in that order. Input validation failures go out
 * separately through errorLiveData.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentType
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentValue
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.AppointmentPreSelectedBranchUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.AppointmentQuestionUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.AppointmentQuestionVirtualUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.AppointmentTimeValidationUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.AppointmentVirtualBranchValidationUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.CreateAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.UpdateAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.view.navigation.AppointmentNavigator
import au.com.welberia.customerapp.feature.branch.common.analytics.AppointmentTracker
import au.com.welberia.customerapp.feature.branch.common.utils.isEditing
import au.com.welberia.customerapp.service.analytics.TransactionType
import au.com.welberia.customerapp.service.analytics.TransactionValue
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.error.ErrorData
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.format
import java.util.Calendar
import kotlinx.coroutines.launch
import nz.co.state.R

/**
 * Five use cases default to instances built with no arguments; the navigator, tracker and create
 * and update use cases must be supplied.
 */
class AppointmentViewModel(
    private val navigator: AppointmentNavigator,
    private val tracker: AppointmentTracker,
    private val updateAppointmentUseCase: UpdateAppointmentUseCase,
    private val createAppointmentUseCase: CreateAppointmentUseCase,
    private val appointmentQuestionUseCase: AppointmentQuestionUseCase = AppointmentQuestionUseCase(),
    private val appointmentVirtualBranchValidationUseCase: AppointmentVirtualBranchValidationUseCase = AppointmentVirtualBranchValidationUseCase(),
    private val appointmentQuestionVirtualUseCase: AppointmentQuestionVirtualUseCase = AppointmentQuestionVirtualUseCase(),
    private val appointmentPreSelectedBranchUseCase: AppointmentPreSelectedBranchUseCase = AppointmentPreSelectedBranchUseCase(),
    private val appointmentTimeValidationValidationUseCase: AppointmentTimeValidationUseCase = AppointmentTimeValidationUseCase()
) : ViewModel() {

    /**
     * Although lateinit, it is assigned in init, and several methods replace the whole instance,
     * so a reference held elsewhere will not see later replacements.
     */
    lateinit var appointment: Appointment

    /**
     * Set by the booking, edit and deep-link entry points and passed to the tracker alongside
     * views and events.
     */
    var transactionType: TransactionType? = null

    /**
     * Written with postValue from the save coroutine and exposed read-only through uiState.
     */
    private val _uiState: SingleLiveEvent<AppointmentScreenState> = SingleLiveEvent()
    val uiState = _uiState.asLiveData()

    /**
     * Carries a string resource id, or -1 when there is no message, and is set with value rather
     * than postValue, so writers must run on the main thread.
     */
    private val errorLiveData: MutableLiveData<Int> = SingleLiveEvent()

    /**
     * Written by onSubmitAppointment and read later by onAppointmentSubmitted, which uses it to
     * choose the outcome and the confirmation mode.
     */
    private var isNewBooking = false

    init {
        initialiseAppointment()
    }

    /**
     * createdByDeepLink is set here so appointmentComesFromDeepLink reports true for appointments
     * started from a branch id.
     */
    private fun initialiseAppointmentWithBranchId(branchId: String) {
        appointment = Appointment(
            branch = Branch(branchId),
            createdByDeepLink = true
        )
    }

    fun onAppointmentConfirmationDisplayed(transactionType: TransactionType? = null) {
        tracker.trackView(
            ViewName.APPOINTMENT_BOOKING_SUCCESS,
            transactionType,
            TransactionValue.TRANSACTION_COMPLETED
        )
    }

    /**
     * Chooses booked or updated from isNewBooking, then virtual or branch from the type; for
     * example, a new Virtual booking tracks APPOINTMENT_BOOKED_VIRTUAL, and any other type tracks
     * nothing.
     */
    private fun trackOutcome(appointment: Appointment, isNewBooking: Boolean) {
        val virtualOutcome = when (isNewBooking) {
            true -> ContactHistoryOutcome.APPOINTMENT_BOOKED_VIRTUAL
            false -> ContactHistoryOutcome.APPOINTMENT_UPDATED_VIRTUAL
        }

        val branchOutcome = when (isNewBooking) {
            true -> ContactHistoryOutcome.APPOINTMENT_BOOKED_BRANCH
            false -> ContactHistoryOutcome.APPOINTMENT_UPDATED_BRANCH
        }

        when (appointment.type) {
            AppointmentType.Virtual -> tracker.trackOutcome(virtualOutcome)
            AppointmentType.Branch -> tracker.trackOutcome(branchOutcome)
            else -> {
            }
        }
    }

    /**
     * A null createdByDeepLink counts as false.
     */
    fun appointmentComesFromDeepLink() = this.appointment.createdByDeepLink ?: false

    /**
     * When the use case asks for a reset, the branch is cleared on both the incoming value and the
     * appointment, keeping the two in step.
     */
    fun confirmBranchStatus(appointmentValue: AppointmentValue?) {
        if (appointmentVirtualBranchValidationUseCase.branchAppointmentNeedsToBeReset(appointmentValue)) {
            appointmentValue?.branch = null
            appointment.branch = null
        }
    }

    /**
     * Replaces the current appointment with a new one that holds only the given branch id before
     * opening the options screen.
     */
    fun displayAppointmentOptionsForBranch(branchId: String, transactionType: TransactionType) {
        this.transactionType = transactionType
        initialiseAppointmentWithBranchId(branchId)
        navigator.navigateToAppointmentOptions()
    }

    /**
     * Read on every access, so it always reflects whichever appointment instance is current.
     */
    val disclaimers: List<String> get() = appointment.disclaimers

    fun getErrorLiveData() = errorLiveData

    fun initialiseAppointment() {
        appointment = Appointment()
    }

    fun navigateBack() {
        navigator.navigateBack()
    }

    fun onAddedToCalendar() {
        tracker.trackEvent(EventName.APPOINTMENT_VIEW_DETAILS_ADD_TO_CALENDAR)
    }

    fun onAppointmentBranchDetailsDisplayed() {
        tracker.trackView(ViewName.APPOINTMENT_BRANCH_DETAILS)
    }

    fun onAppointmentEditDisplayed() {
        tracker.trackView(ViewName.APPOINTMENT_CONFIRM)
    }

    /**
     * Expects the saved appointment with its id in place; the outcome is tracked first, and a
     * missing id posts an Error instead of navigating.
     */
    fun onAppointmentSubmitted() {
        trackOutcome(appointment, isNewBooking)
        appointment.id?.let { id ->
            navigator.navigateToAppointmentConfirm(id, isNewBooking)
        } ?: run {
            _uiState.postValue(AppointmentScreenState.Error(AppException.GenericException("Appointment id is null")))
        }
    }

    fun onAppointmentViewDisplayed() {
        tracker.trackView(ViewName.APPOINTMENT_VIEW_DETAILS)
    }

    /**
     * Starts from a blank appointment so that details from an earlier view or edit do not carry
     * into the new booking.
     */
    fun onBookAppointment() {
        initialiseAppointment()
        transactionType = TransactionType.BOOK_APPOINTMENT
        tracker.trackEvent(EventName.APPOINTMENTS_BOOK)
        tracker.trackAction(ContactHistoryAction.MANAGE_APPOINTMENT_BOOK)

        navigator.navigateToAppointmentOptions()
    }

    fun onBranchSelectedFromList() {
        tracker.trackEvent(EventName.APPOINTMENT_SELECTED_FROM_LIST)
    }

    fun onBranchSelectedFromMap() {
        tracker.trackEvent(EventName.APPOINTMENT_BRANCH_SELECTED_FROM_MAP)
    }

    /**
     * An appointment being edited returns to its detail view; a new booking returns to the
     * appointments list.
     */
    fun onCancelBookingStep() {
        if (appointment.isEditing()) {
            navigator.navigateToAppointmentViewAndClearBackStack()
        } else {
            navigator.navigateToAppointmentsAndClearBackStack()
        }
    }

    fun onConfirmAddToCalendar() {
        tracker.trackEvent(EventName.APPOINTMENT_CONFIRM_ADD_TO_CALENDAR)
    }

    fun onConfirmAppointment() {
        tracker.trackEvent(EventName.APPOINTMENT_CONFIRM_APPOINTMENT)
        navigator.navigateToAppointmentsAndClearBackStack()
    }

    fun onConfirmGetDirections() {
        tracker.trackEvent(EventName.APPOINTMENT_CONFIRM_GET_DIRECTIONS)
    }

    /**
     * Unlike onBookAppointment, this keeps the current appointment, so the edit starts from the
     * one set by onViewAppointment.
     */
    fun onEditAppointment() {
        transactionType = TransactionType.BOOK_APPOINTMENT_EDIT

        tracker.trackEvent(
            EventName.APPOINTMENT_VIEW_DETAILS_EDIT,
            transactionType,
            TransactionValue.TRANSACTION_START
        )

        tracker.trackAction(ContactHistoryAction.EDIT_APPOINTMENT)

        navigator.navigateToAppointmentOptions()
    }

    fun onEditBranch(defaultLocation: LatLngZoom) {
        navigator.navigateToAppointmentBranches(defaultLocation)
    }

    fun onEditDateTime() {
        navigator.navigateToAppointmentDateTime()
    }

    fun onEditLanguage() {
        navigator.navigateToAppointmentOptions()
    }

    fun onEditMethod() {
        navigator.navigateToAppointmentOptions()
    }

    fun onEditReason() {
        navigator.navigateToAppointmentOptions()
    }

    fun onError(errorData: ErrorData) {
        navigator.navigateToError(errorData)
    }

    fun onResumeAppointmentProcess() {
        if (!::appointment.isInitialized) {
            navigator.navigateToAppointmentsAndClearBackStack()
        }
    }

    /**
     * Two separate checks are made: isEditing sets isNewBooking and the tracked action, while
     * hasId chooses update or create.
     */
    fun onSubmitAppointment() {
        tracker.trackEvent(EventName.APPOINTMENT_CONFIRM_APPOINTMENT)

        val action = if (appointment.isEditing()) {
            isNewBooking = false
            ContactHistoryAction.EDIT_APPOINTMENT_CONFIRM
        } else {
            isNewBooking = true
            ContactHistoryAction.BOOK_APPOINTMENT_CONFIRM
        }

        tracker.trackAction(action, appointment)

        viewModelScope.launch {
            val result = if (appointment.hasId()) {
                updateAppointmentUseCase(appointment)
            } else {
                createAppointmentUseCase(appointment)
            }

            when (result) {
                is TaskResult.Success -> {
                    // The returned item replaces the local appointment, which gives
                    // onAppointmentSubmitted the saved id.
                    appointment = result.item
                    _uiState.postValue(AppointmentScreenState.Success)
                }

                is TaskResult.Failure -> {
                    // On failure the appointment is reset to blank, so the details the user
                    // entered are discarded before the error is posted.
                    initialiseAppointment()
                    _uiState.postValue(AppointmentScreenState.Error(result.error))
                }
            }
        }
    }

    /**
     * Only a time accepted by confirmTime is stored; the date is written as a string using
     * DateFormats.YYYY_MM_DD, and then the review screen opens.
     */
    fun onSubmitAppointmentDateAndTime(selectedDate: Calendar, selectedTime: String?) {
        if (appointmentTimeValidationValidationUseCase.confirmTime(selectedTime)) {
            appointment.date = selectedDate.time.format(
                DateFormats.YYYY_MM_DD.formatStr
            )
            appointment.time = selectedTime

            tracker.trackEvent(EventName.APPOINTMENT_DATE_TIME_CONTINUE)

            navigator.navigateToAppointmentReviewBooking()
        } else {
            // The user stays on the date and time step with a resource-backed error message.
            errorLiveData.value = R.string.appointment_date_time_error
        }
    }

    fun onSubmitAppointmentOptions(
        appointmentValue: AppointmentValue?,
        defaultLocation: LatLngZoom
    ) {
        // validateAndApplyValue both checks the value and writes it into the appointment, and the
        // path depends on the result. A virtual choice skips branch selection. A preselected
        // branch is copied and also skips it. Otherwise the branch list opens at defaultLocation.
        if (appointmentQuestionUseCase.validateAndApplyValue(appointmentValue, appointment)) {
            if (appointmentQuestionVirtualUseCase.isVirtual(appointmentValue)) {
                tracker.trackAction(ContactHistoryAction.MANAGE_APPOINTMENT)
                tracker.trackEvent(EventName.APPOINTMENT_OPTIONS_CONTINUE)
                navigator.navigateToAppointmentDateTime()
            } else if (appointmentPreSelectedBranchUseCase.isBranchPreselected(appointmentValue)) {
                // If the value has no branch, the appointment keeps whatever branch it already
                // had.
                appointmentValue?.branch?.let { appointment.branch = it }
                navigator.navigateToAppointmentDateTime()
            } else {
                navigator.navigateToAppointmentBranches(defaultLocation)
            }
        } else {
            // -1 signals an error without a message resource
            errorLiveData.value = -1
        }
    }

    /**
     * Called for a branch chosen from either the list or the map; the appointment's branch is
     * overwritten and the flow continues to date and time.
     */
    fun onSubmitBranch(branch: Branch) {
        appointment.branch = branch
        tracker.trackEvent(EventName.APPOINTMENT_BRANCH_SELECTED)
        navigator.navigateToAppointmentDateTime()
    }

    /**
     * The appointment is made current before tracking, and any type other than Virtual, including
     * null, is tracked as a branch view.
     */
    fun onViewAppointment(appointment: Appointment) {
        this.setCurrentAppointment(appointment)

        val eventName = when (appointment.type) {
            AppointmentType.Virtual -> EventName.APPOINTMENT_VIEW_VIRTUAL
            else -> EventName.APPOINTMENT_VIEW_BRANCH
        }

        tracker.trackEvent(eventName)
        tracker.trackAction(ContactHistoryAction.VIEW_APPOINTMENT, appointment)
        navigator.navigateToAppointmentView()
    }

    fun setCurrentAppointment(appointment: Appointment) {
        this.appointment = appointment
    }
}
