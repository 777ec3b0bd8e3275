package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.EditVehicleDrivers
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.usecase.GetEditVehicleDriversUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.usecase.SaveEditVehicleDriversUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.android.components.forminput.RadioGroupItem
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger

class EditVehicleDriversViewModel(
    private val getEditVehicleDriversUseCase: GetEditVehicleDriversUseCase,
    private val saveEditVehicleDriversUseCase: SaveEditVehicleDriversUseCase,
    private val logger: ErrorLogger,
    private val tracker: PolicyTracker,
    exitHandler: EditAmendmentExitHandler,
) : ViewModel(), EditAmendmentExitHandler by exitHandler {
    private var _editVehicleDrivers: EditVehicleDrivers? = null
    /**
     * Guards against reloading when onViewCreated runs again for the same ViewModel, such as when
     * the view is recreated. Edits already held in _editVehicleDrivers are kept rather than
     * replaced by a fresh fetch.
     */
    private var hasNotLoaded = true

    /**
     * postValue allows updates from any thread. Several posts made before the main thread runs are
     * delivered as only the last value.
     */
    private val _screenState = MutableLiveData<EditVehicleDriversScreenState>()
    val screenState: LiveData<EditVehicleDriversScreenState> = _screenState.asLiveData()

    /**
     * Sent once when a save succeeds. SingleLiveEvent keeps navigation from repeating when an
     * observer re-subscribes.
     */
    private val _navigateToSummaryScreen = SingleLiveEvent<Unit>()
    val navigateToSummaryScreen = _navigateToSummaryScreen.asLiveData()

    private val _driversHistoryError = MutableLiveData<String?>(null)
    val driversHistoryError: LiveData<String?> = _driversHistoryError.asLiveData()

    private val _driversConditionError = MutableLiveData<String?>(null)
    val driversConditionError: LiveData<String?> = _driversConditionError.asLiveData()

    private val _driversAlert: MutableLiveData<Alert?> = MutableLiveData(null)
    val driversAlert: LiveData<Alert?> = _driversAlert.asLiveData()

    private val _scrollToErrorLocation = SingleLiveEvent<EditVehicleDriversScrollLocation>()
    val scrollToErrorLocation: LiveData<EditVehicleDriversScrollLocation> = _scrollToErrorLocation.asLiveData()

    /**
     * Adds the [driver] to [EditVehicleDrivers.listedDrivers] and updates the view
     */
    fun onDriverAdded(driver: VehicleDriver?) {
        driver ?: return

        // Adding a driver resets the history and condition answers and their errors, so they must
        // be answered again for the new driver list.
        clearDriverInputs()
        clearErrors()
        // doChangesExist belongs to the delegated EditAmendmentExitHandler. Setting it here marks
        // the amendment as edited.
        doChangesExist = true

        // If nothing has loaded yet, the copy stays null and no state is posted. A null
        // listedDrivers also stays null instead of becoming a one-item list.
        _editVehicleDrivers = _editVehicleDrivers?.copy(
            listedDrivers = _editVehicleDrivers?.listedDrivers?.plus(driver)
        )

        _editVehicleDrivers?.let {
            _screenState.postValue(EditVehicleDriversScreenState.Loaded(it))
        }
    }

    /**
     * Clears the selection of the driver history and condition inputs
     */
    private fun clearDriverInputs() {
        _editVehicleDrivers?.updatedDriverHistoryInput?.options?.forEach { it.selected = false }
        _editVehicleDrivers?.updatedDriverConditionsInput?.options?.forEach { it.selected = false }
    }

    /**
     * Clears all error messages in the view
     */
    private fun clearErrors() {
        _driversAlert.postValue(null)
        _driversConditionError.postValue(null)
        _driversHistoryError.postValue(null)
    }

    /**
     * Called when the 'On driver history' radio group item is selected. Updates the selected item,
     * sets the new state and clears the temporary error for this group
     */
    fun onDriverHistoryItemSelected(value: String) {
        _editVehicleDrivers?.let {
            // Flags a change only when the picked value differs from the current selection, so
            // tapping the already-selected option leaves doChangesExist unchanged.
            if (it.updatedDriverHistoryInput?.options?.find { item -> item.selected == true }?.value != value) {
                doChangesExist = true
            }
            // Keeps the group single-select by marking only the matching option. A value that
            // matches no option leaves every option unselected.
            it.updatedDriverHistoryInput?.options?.forEach { item -> item.selected = item.value == value }
            _driversHistoryError.postValue(null)
            _screenState.postValue(EditVehicleDriversScreenState.Loaded(it))
        }
    }

    /**
     * Called when the 'On driver condition' radio group item is selected. Updates the selected item,
     * sets the new state and clears the temporary error for this group
     */
    fun onDriverConditionItemSelected(value: String) {
        _editVehicleDrivers?.let {
            // A change is flagged only when the picked value differs from the current selection.
            if (it.updatedDriverConditionsInput?.options?.find { item -> item.selected == true }?.value != value) {
                doChangesExist = true
            }
            // Single-select, as with the history group. An unknown value clears all options.
            it.updatedDriverConditionsInput?.options?.forEach { item -> item.selected = item.value == value }
            _driversConditionError.postValue(null)
            _screenState.postValue(EditVehicleDriversScreenState.Loaded(it))
        }
    }

    /**
     * View calls this when its radio group items are in an invalid state
     */
    fun onInvalidRadioGroupItemState() {
        // The view is in an unexpected state, show the loading error
        handleLoadingError(AppException.GenericException())

        // The report is logged in addition to showing the error, so the bad view state can be
        // diagnosed.
        logger.report(
            this.TAG,
            IllegalStateException("Invalid ${RadioGroupItem::class.java.name} in addItems call"),
            false
        )
    }

    /**
     * Removes the driver associated with the [id] and updates the view
     */
    fun onRemoveDriver(id: String) {
        // The flag is set before the removal, whether or not a driver matched.
        doChangesExist = true

        // Removes every driver with this id. An unknown id leaves the list as it was, but the
        // change flag is still set.
        _editVehicleDrivers = _editVehicleDrivers?.copy(
            listedDrivers = _editVehicleDrivers?.listedDrivers?.filter { it.id != id }
        )

        _editVehicleDrivers?.let {
            _screenState.postValue(EditVehicleDriversScreenState.Loaded(it))
        }
    }

    /**
     * Resets the [EditVehicleDrivers.addDriver] items to their loaded state
     */
    fun onResume() {
        // Each resume restores the add-driver template, so the add-driver entry returns to its
        // loaded state.
        _editVehicleDrivers = _editVehicleDrivers?.copy(
            addDriver = _editVehicleDrivers?.addDriver?.resetTemplate()
        )

        _editVehicleDrivers?.let {
            _screenState.postValue(EditVehicleDriversScreenState.Loaded(it))
        }
    }

    /**
     * View calls this when it is ready to load data
     */
    fun onViewCreated(policyId: String?, assetId: String?) {
        // The flag is cleared before the async fetch starts, so a second call while loading does
        // not start another request.
        if (hasNotLoaded) {
            hasNotLoaded = false
            getEditVehicleDrivers(policyId, assetId)
        }
        // Contact history tracking runs on every call, unlike the one-time load above.
        tracker.trackPolicyContactHistoryAction(
            policyId = policyId,
            contactHistoryAction = ContactHistoryAction.EDIT_LISTED_DRIVERS
        )
    }

    /**
     * Calls to get the [EditVehicleDrivers] for this policyId and assetId
     */
    private fun getEditVehicleDrivers(policyId: String?, assetId: String?) {
        // A missing or blank id skips the network call and shows the loading error right away.
        if (policyId.isNullOrBlank() || assetId.isNullOrBlank()) {
            handleLoadingError(AppException.GenericException())
            return
        }
        // Loading is shown before the coroutine starts so the view updates immediately.
        _screenState.postValue(EditVehicleDriversScreenState.Loading)
        viewModelScope.launch {
            // The ids are already known to be non-blank here. orEmpty only narrows the nullable
            // types.
            val result = getEditVehicleDriversUseCase(
                policyId = policyId.orEmpty(),
                assetId = assetId.orEmpty(),
            )
            when (result) {
                is TaskResult.Success -> {
                    // Display tracking fires only for the first successful load. It stays
                    // null-guarded so a later load into existing data does not report the view
                    // twice.
                    if (_editVehicleDrivers == null) {
                        onViewTracking(result.item)
                    }
                    _editVehicleDrivers = result.item
                    _screenState.postValue(EditVehicleDriversScreenState.Loaded(result.item))
                }
                is TaskResult.Failure -> handleLoadingError(result.error)
            }
        }
    }

    /**
     * Show the loaded state [EditVehicleDriversScreenState.Loaded] with the current [_editVehicleDrivers]
     */
    fun showLoadedState() {
        _editVehicleDrivers?.let {
            _screenState.postValue(EditVehicleDriversScreenState.Loaded(it))
        }
    }

    /**
     * Propagates down the initial tracking from the [EditVehicleDrivers.displayTracking]
     */
    private fun onViewTracking(editVehicleDrivers: EditVehicleDrivers) {
        editVehicleDrivers.displayTracking?.let {
            tracker.trackTracking(it)
        }
    }

    /**
     * Propagates down the tracking click from the [EditVehicleDrivers.continueTracking] and saves
     */
    fun onSaveButtonClicked(policyId: String?, assetId: String?) {
        onSaveTracking()
        saveEditVehicleDrivers(policyId, assetId)
    }

    /**
     * Propagates down the tracking click from the [EditVehicleDrivers.addDriverTracking]
     */
    fun onAddDriverClickTracking() {
        _editVehicleDrivers?.addDriverTracking?.let {
            tracker.trackTracking(it)
        }
    }

    /**
     * Propagates down the tracking click from the [EditVehicleDrivers.removeTracking]
     */
    fun onRemoveClickTracking() {
        _editVehicleDrivers?.removeTracking?.let {
            tracker.trackTracking(it)
        }
    }

    /**
     * Propagates down the tracking click from the [EditVehicleDrivers.continueTracking]
     */
    private fun onSaveTracking() {
        _editVehicleDrivers?.continueTracking?.let {
            tracker.trackTracking(it)
        }
    }

    /**
     * Calls to save the [EditVehicleDrivers] for this policyId and assetId
     */
    private fun saveEditVehicleDrivers(policyId: String?, assetId: String?) {
        // A blank id reports a save error rather than a loading error.
        if (policyId.isNullOrBlank() || assetId.isNullOrBlank()) {
            handleSaveError(AppException.GenericException())
            return
        }

        // Saving is posted before the request starts. A failure replaces it with an error state,
        // or with Loaded after validation.
        _screenState.postValue(EditVehicleDriversScreenState.Saving)
        viewModelScope.launch {
            when (
                val result = saveEditVehicleDriversUseCase(
                    policyId = policyId.orEmpty(),
                    assetId = assetId.orEmpty(),
                    editVehicleDrivers = _editVehicleDrivers,
                )
            ) {
                is TaskResult.Success -> _navigateToSummaryScreen.postValue(Unit)
                is TaskResult.Failure -> onSaveFailure(result.error)
            }
        }
    }

    /**
     * If the [exception] was a [AppException.ValidationException] it updates the view's state with
     * the new [EditVehicleDrivers] data. Any other [exception] is passed to [handleSaveError]
     */
    private fun onSaveFailure(exception: AppException) {
        // Only ValidationException keeps the user on the form with field errors. Every other
        // failure goes to an error state.
        when (exception) {
            is AppException.ValidationException -> handleValidation(exception)
            else -> handleSaveError(exception)
        }
    }

    /**
     * Posts every error found in the [EditVehicleDrivers] validation data to the view and scrolls
     * to the error location using [_scrollToErrorLocation]
     */
    private fun handleValidation(exception: AppException.ValidationException) {
        val validationModel = exception.data

        // Each matching error below overwrites this value, so the last match wins. When several
        // errors are present, ALERT takes precedence over HISTORY, and HISTORY over CONDITION.
        var location: EditVehicleDriversScrollLocation? = null

        // Validation data of any other type posts no field errors, but the view still returns to
        // Loaded below.
        if (validationModel is EditVehicleDrivers) {
            validationModel.updatedDriverConditionsInput?.error?.let {
                _driversConditionError.postValue(it)
                location = EditVehicleDriversScrollLocation.CONDITION
            }
            validationModel.updatedDriverHistoryInput?.error?.let {
                _driversHistoryError.postValue(it)
                location = EditVehicleDriversScrollLocation.HISTORY
            }
            validationModel.driverAlert?.let {
                _driversAlert.postValue(it)
                location = EditVehicleDriversScrollLocation.ALERT
            }
        }

        // The scroll event is posted only if at least one error was found.
        location?.let { _scrollToErrorLocation.postValue(it) }

        // Returns to Loaded using the locally held _editVehicleDrivers, not validationModel. Only
        // the error messages come from the server response.
        showLoadedState()
    }

    /**
     * Passes the [appException] to onHandledViewException and posts the matching loading error
     * state to [_screenState]
     */
    private fun handleLoadingError(appException: AppException) {
        // The state is posted only when onHandledViewException invokes the block.
        // UnprocessableException gets its own flow, and all other exceptions are shown as a
        // loading failure.
        appException.onHandledViewException {
            _screenState.postValue(
                when (appException) {
                    is AppException.UnprocessableException -> EditVehicleDriversScreenState.Error.ErrorUnprocessableFlow(appException)
                    else -> EditVehicleDriversScreenState.Error.ErrorLoadingFlow(appException)
                },
            )
        }
    }

    /**
     * Passes the [appException] to onHandledViewException and posts the matching save error
     * state to [_screenState]
     */
    private fun handleSaveError(appException: AppException) {
        // Same split as loading errors, but the fallback is the save error flow.
        appException.onHandledViewException {
            _screenState.postValue(
                when (appException) {
                    is AppException.UnprocessableException -> EditVehicleDriversScreenState.Error.ErrorUnprocessableFlow(appException)
                    else -> EditVehicleDriversScreenState.Error.ErrorSaveFlow(appException)
                },
            )
        }
    }
}
