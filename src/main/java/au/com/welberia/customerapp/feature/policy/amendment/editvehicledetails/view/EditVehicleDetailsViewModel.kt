/*
 * Lets a user edit a vehicle's registration number and VIN on a policy asset. The screen calls
 * onViewCreated, which loads the saved details once through the get use case; they fill the input
 * fields and a Loaded state. Input changes go through the two update methods, which set
 * doChangesExist and drive validationTrigger so the screen can call validateInputs. Save posts
 * Saving and then either a one-off navigation event or field errors or an error state.
 * currentSavedValues holds the last loaded details, which supply the tracking events and the state
 * to restore after a failed save.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult.Failure
import au.com.welberia.customerapp.common.TaskResult.Success
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.isValidationOrNull
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model.EditVehicleDetails
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.usecase.GetEditVehicleDetailsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.usecase.SaveEditVehicleDetailsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.usecase.ValidateEditVehicleDetailsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view.EditVehiclesDetailsScreenState.Error.ErrorLoadingFlow
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view.EditVehiclesDetailsScreenState.Error.ErrorSaveFlow
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view.EditVehiclesDetailsScreenState.Error.ErrorUnprocessableFlow
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view.EditVehiclesDetailsScreenState.Loaded
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view.EditVehiclesDetailsScreenState.Loading
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view.EditVehiclesDetailsScreenState.Saving
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Exit handling is delegated to exitHandler, which is also where doChangesExist comes from, since
 * this class does not declare it; exit is overridden only to add cancel tracking.
 */
class EditVehicleDetailsViewModel(
    private val getEditVehicleDetailsUseCase: GetEditVehicleDetailsUseCase,
    private val validateEditVehicleDetailsUseCase: ValidateEditVehicleDetailsUseCase,
    private val saveEditVehicleDetailsUseCase: SaveEditVehicleDetailsUseCase,
    private val tracker: CommonTracker,
    private val exitHandler: EditAmendmentExitHandler,
) : ViewModel(), EditAmendmentExitHandler by exitHandler {

    private val _screenState = MutableLiveData<EditVehiclesDetailsScreenState>()
    val screenState = _screenState.asLiveData()

    /**
     * A SingleLiveEvent, so a successful save sends the screen to the summary once.
     */
    private val _navigateToSummaryScreen = SingleLiveEvent<Unit>()
    val navigateToSummaryScreen = _navigateToSummaryScreen.asLiveData()

    /**
     * A null value means the field has not been filled yet, which lets updateInputFields tell an
     * untouched field from one the user has emptied.
     */
    private val _regNumInputValue = MutableLiveData<String?>(null)
    val regNumInputValue = _regNumInputValue.asLiveData()

    private val _regNumInputError = MutableLiveData<String?>(null)
    val regNumInputError = _regNumInputError.asLiveData()

    private val _vinNumInputValue = MutableLiveData<String?>(null)
    val vinNumInputValue = _vinNumInputValue.asLiveData()

    private val _vinNumInputError = MutableLiveData<String?>(null)
    val vinNumInputError = _vinNumInputError.asLiveData()

    /**
     * Emits Unit whenever either input value changes, so one observer can re-run validateInputs
     * for both fields; as a MediatorLiveData it only follows its sources while it is being
     * observed.
     */
    val validationTrigger = MediatorLiveData<Unit>().apply {
        addSource(_regNumInputValue) { value = Unit }
        addSource(_vinNumInputValue) { value = Unit }
    }

    // Loads the details only on the first onViewCreated, so that coming back
    // to this screen does not load them again
    private var shouldRefreshOnReturn = true

    /**
     * Repeating the current value does nothing, so doChangesExist is set only by a real edit.
     */
    fun onRegNumInputUpdated(value: String) {
        if (value != _regNumInputValue.value) {
            doChangesExist = true
            _regNumInputValue.postValue(value)
        }
    }

    fun onViewCreated(
        policyId: String?,
        assetId: String?
    ) {
        if (shouldRefreshOnReturn) {
            shouldRefreshOnReturn = false
            getEditVehicle(policyId, assetId)
        }
    }

    fun onVinNumInputUpdated(value: String) {
        if (value != _vinNumInputValue.value) {
            doChangesExist = true
            _vinNumInputValue.postValue(value)
        }
    }

    /**
     * Always reloads, unlike onViewCreated.
     */
    fun retryGetEditVehicle(policyId: String?, assetId: String?) {
        getEditVehicle(policyId, assetId)
    }

    /**
     * Save tracking fires before the id check, so it is sent even when the save stops at once.
     */
    fun saveEditVehicle(policyId: String?, assetId: String?) {
        onSaveTracking()
        // To prevent policyId or assetId being null
        if (policyId.isNullOrBlank() || assetId.isNullOrBlank()) {
            return handleSaveError(AppException.GenericException())
        }
        // Saving also makes validateInputs return early while the request runs.
        _screenState.postValue(Saving)
        viewModelScope.launch {
            when (val result = saveEditVehicleDetailsUseCase(
                policyId, assetId, _regNumInputValue.value, _vinNumInputValue.value
            )) {
                is Success -> {
                    _navigateToSummaryScreen.postValue(Unit)
                }

                is Failure -> {
                    // Saving replaced the Loaded state, so it is put back before errors are shown,
                    // unless nothing was ever loaded.
                    showLoadedState()
                    handleSaveEditVehicleFailure(result.error)
                }
            }
        }
    }

    /**
     * Uses the last loaded details, not the user's current input; the fields keep their own
     * LiveData values.
     */
    fun showLoadedState() {
        currentSavedValues?.let {
            _screenState.postValue(Loaded(it))
        }
    }

    /**
     * Only clears or refreshes errors already on screen. For example, after a save marks the VIN
     * invalid and the user edits it, the trigger calls this method; if validation succeeds, both
     * errors are set back to null.
     */
    fun validateInputs(policyId: String?, assetId: String?) {
        // To trigger value changes only when there's an error
        if (_screenState.value == Saving) return
        // With no error showing, typing never calls the use case.
        if (_regNumInputError.value.isNullOrEmpty() && _vinNumInputError.value.isNullOrEmpty()) return
        viewModelScope.launch {
            when (val result = validateEditVehicleDetailsUseCase(
                policyId ?: "", assetId ?: "", _regNumInputValue.value, _vinNumInputValue.value
            )) {
                is Success -> {
                    _regNumInputError.postValue(null)
                    _vinNumInputError.postValue(null)
                }

                is Failure -> {
                    // Failures that are not validation errors are ignored here, so the screen
                    // state does not change while the user types.
                    result.error.isValidationOrNull()?.let {
                        val details = it.data as? EditVehicleDetails
                        _regNumInputError.postValue(details?.regNumInput?.error)
                        _vinNumInputError.postValue(details?.vinNumInput?.error)
                    }
                }
            }
        }
    }

    /**
     * Set only by a successful load; a successful save does not update it.
     */
    private var currentSavedValues: EditVehicleDetails? = null

    private fun getEditVehicle(
        policyId: String?,
        assetId: String?
    ) {
        // To prevent policyId or assetId being null
        if (policyId.isNullOrBlank() || assetId.isNullOrBlank()) {
            return handleLoadingError(AppException.GenericException())
        }
        _screenState.postValue(Loading)
        viewModelScope.launch {
            when (val result = getEditVehicleDetailsUseCase(policyId, assetId)) {
                is Success -> {
                    // A null value here means this is the first successful load, so the display
                    // tracking fires once and not on retries.
                    if (currentSavedValues == null) {
                        onViewTracking(result.item.displayTracking)
                    }
                    currentSavedValues = result.item
                    // Fields the user has already typed in keep their text. For example, after a
                    // retry, an edited reg number "ABC123" stays, and only a still-null VIN is
                    // filled.
                    updateInputFields(result.item)
                    _screenState.postValue(Loaded(result.item))
                }

                is Failure -> {
                    handleLoadingError(result.error)
                }
            }
        }
    }

    /**
     * Unprocessable errors get their own state, and any other error becomes ErrorLoadingFlow; the
     * state is posted from the block passed to onHandledViewException.
     */
    private fun handleLoadingError(appException: AppException) {
        appException.onHandledViewException {
            _screenState.postValue(
                if (appException is AppException.UnprocessableException) {
                    ErrorUnprocessableFlow(appException)
                } else {
                    ErrorLoadingFlow(appException)
                }
            )
        }
    }

    /**
     * Validation failures become field errors on the restored Loaded screen, and any other error
     * goes to handleSaveError.
     */
    private fun handleSaveEditVehicleFailure(
        appException: AppException,
    ) {
        appException.isValidationOrNull()?.let {
            val details = it.data as? EditVehicleDetails
            _regNumInputError.postValue(details?.regNumInput?.error)
            _vinNumInputError.postValue(details?.vinNumInput?.error)
            // Returns so that a validation failure does not also post an error state.
            return
        }
        handleSaveError(appException)
    }

    /**
     * Differs from handleLoadingError only in using ErrorSaveFlow for errors that are not
     * unprocessable.
     */
    private fun handleSaveError(appException: AppException) {
        appException.onHandledViewException {
            _screenState.postValue(
                if (appException is AppException.UnprocessableException) {
                    ErrorUnprocessableFlow(appException)
                } else {
                    ErrorSaveFlow(appException)
                }
            )
        }
    }

    private fun onViewTracking(displayTracking: Tracking?) {
        displayTracking?.let {
            tracker.trackTracking(it)
        }
    }

    private fun onSaveTracking() {
        currentSavedValues?.continueTracking?.let {
            tracker.trackTracking(it)
        }
    }

    private fun onCancelChanges() {
        currentSavedValues?.removeTracking?.let {
            tracker.trackTracking(it)
        }
    }

    /**
     * Removal tracking is sent only if the user changed a field, and only after the delegate's
     * exit has run.
     */
    override fun exit() {
        exitHandler.exit()
        if (doChangesExist) {
            onCancelChanges()
        }
    }

    /**
     * Both fields default to "" when the loaded input or its value is null, so after a load they
     * are never null.
     */
    private fun updateInputFields(data: EditVehicleDetails) {
        if (_regNumInputValue.value == null) {
            _regNumInputValue.postValue(data.regNumInput?.value ?: "")
        }
        if (_vinNumInputValue.value == null) {
            _vinNumInputValue.postValue(data.vinNumInput?.value ?: "")
        }
    }
}
