/*
 * Drives the screen where a user adds contact details to an in-progress roadside assistance
 * request and submits it. onViewCreated loads the request, and submitRequest sends it through the
 * submit use case. Both set Loading synchronously, then post the outcome from a coroutine into
 * currentRequest. Failures pass through handleFailiure: validation errors feed contactNumberError,
 * and other errors become an Error state. saveCurrentDetails stores the phone number and note
 * without touching any state. navigateToConfirmedDetails is left for the view to call after it
 * observes Success.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException.ValidationException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistResult
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.GetInProgressRoadsideAssistRequestUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.SubmitRoadsideAssistRequestUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.UpdateDetailsInProgressRoadsideAssistUseCase
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch
import nz.co.state.R

class RoadsideAssistAddDetailsViewModel(
    private val getInProgressRoadsideAssistRequestUseCase: GetInProgressRoadsideAssistRequestUseCase,
    private val updateDetailsInProgressRoadsideAssistUseCase: UpdateDetailsInProgressRoadsideAssistUseCase,
    private val submitUseCase: SubmitRoadsideAssistRequestUseCase,
    private val navigatorById: NavigatorById,
    private val refreshHandler: RefreshHandler,
    private val tracker: CommonTracker
) : ViewModel() {

    /**
     * The main screen state: Loading, CurrentRequestRetrieved, Success or Error. Loading is set
     * with value on the calling thread, so observers see it before the coroutine starts, and later
     * results arrive through postValue.
     */
    private val _currentRequest = MutableLiveData<RoadsideAssistAddDetailsState>()
    val currentRequest = _currentRequest.asLiveData()

    private val _onErrorPrimaryButton = SingleLiveEvent<Boolean>()
    val onErrorPrimaryButton = _onErrorPrimaryButton.asLiveData()

    /**
     * Holds the phone number error text. A null is posted when a validation result has no
     * phone_number entry, which clears any earlier message.
     */
    private val _contactNumberError = MutableLiveData<String?>()
    val contactNumberError = _contactNumberError.asLiveData()

    private fun handleCurrentRequestRetrieved(
        currentRequest: RoadsideAssistRequest,
    ) {
        // A request without a location is treated as unusable and shows a plain Error that carries
        // no exception.
        if (currentRequest.hasLocation()) {
            this._currentRequest.postValue(
                RoadsideAssistAddDetailsState.CurrentRequestRetrieved(
                    currentRequest
                )
            )
        } else {
            this._currentRequest.postValue(RoadsideAssistAddDetailsState.Error())
        }
    }

    private fun handleFailiure(appException: AppException) {
        // The branching below runs only inside the block handed to onHandledViewException, so
        // whether it runs at all depends on that helper.
        appException.onHandledViewException {
            if (appException is ValidationException) {
                handleValidationException(appException)
            } else {
                this@RoadsideAssistAddDetailsViewModel._currentRequest.postValue(
                    RoadsideAssistAddDetailsState.Error(
                        appException
                    )
                )
            }
        }
    }

    private fun handleValidationException(validationException: ValidationException) {
        // This path never writes _currentRequest, so after a failed submit only contactNumberError
        // changes. Data of any other type is ignored.
        validationException.data.let { data ->
            if (data is RoadsideAssistResult) {
                val validationErrors = data.validationErrors
                // Takes the first error whose field is phone_number. For example, with errors for
                // note and phone_number, only the phone_number message is posted.
                val errorMessage = validationErrors
                    ?.firstOrNull { it.fieldName == "phone_number" }
                    ?.errorMessage
                _contactNumberError.postValue(errorMessage)
            }
        }
    }

    private fun onRequestSuccess() {
        this._currentRequest.postValue(RoadsideAssistAddDetailsState.Success)
    }

    fun navigateToConfirmedDetails() {
        // Sets the dashboard refresh flag before leaving for the confirmed details destination.
        refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD)
        navigatorById.navigateTo(R.id.nav_action_roadside_confirmed_details)
    }

    fun onErrorMessagePrimaryButton() {
        // Fires true through a SingleLiveEvent when the error message's primary button is pressed.
        _onErrorPrimaryButton.postValue(true)
    }

    fun onViewCreated() {
        tracker.trackView(ViewName.ROADSIDE_ASSITANCE_ADD_DETAILS)
        // Setting value requires the main thread, so onViewCreated must be called from there.
        _currentRequest.value = RoadsideAssistAddDetailsState.Loading
        viewModelScope.launch {
            getInProgressRoadsideAssistRequestUseCase().let { result ->
                when (result) {
                    is TaskResult.Success -> handleCurrentRequestRetrieved(result.item)
                    is TaskResult.Failure -> handleFailiure(result.error)
                }
            }
        }
    }

    /**
     * The update use case's result is not read, so saving changes no LiveData here.
     */
    fun saveCurrentDetails(phoneNumber: String, note: String) {
        viewModelScope.launch {
            updateDetailsInProgressRoadsideAssistUseCase(phoneNumber, note)
        }
    }

    fun submitRequest(phoneNumber: String, note: String) {
        // The submit event is tracked before the call, whatever its outcome.
        tracker.trackEvent(EventName.ROADSIDE_ASSISTANCE_SUBMIT_REQUEST)
        _currentRequest.value = RoadsideAssistAddDetailsState.Loading
        viewModelScope.launch {
            submitUseCase(phoneNumber, note).let { result ->
                when (result) {
                    is TaskResult.Success -> onRequestSuccess()
                    is TaskResult.Failure -> handleFailiure(result.error)
                }
            }
        }
    }
}
