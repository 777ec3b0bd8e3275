/*
 * Runs the edit-vehicle-usage amendment screen: it loads the record for one policy and asset,
 * works out which extra questions are visible, takes the user's edits and saves them. Loaded data
 * lives in a visibility wrapper. Input handlers change its EditVehicleUsage in place and publish
 * it again as a Loaded state, while selection handlers rerun the visibility use case, which
 * replaces the wrapper. Saving strips hidden and unselected answers. A validation failure sends
 * each field's error to its own LiveData and picks one scroll target. Every handler does nothing
 * until a load has succeeded, so onViewCreated (or a retry) must run first.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.message.ConditionalMessage
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.EditVehicleUsage
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.EditVehicleUsageVisibilityWrapper
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.usecase.DisplayConditionalMessageUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.usecase.GetEditVehicleUsageUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.usecase.GetVehicleUsageAdditionalQuestionsVisibilityUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.usecase.SaveVehicleUsageUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.logging.logTag

/**
 * policyId and assetId fix the record that is both loaded and saved; exit behaviour, including the
 * doChangesExist flag set by every edit handler, comes from the delegated exitHandler.
 */
class EditVehicleUsageViewModel(
    private val policyId: String,
    private val assetId: String,
    private val getEditVehicleUsageUseCase: GetEditVehicleUsageUseCase,
    private val getVehicleUsageAdditionalQuestionsVisibilityUseCase: GetVehicleUsageAdditionalQuestionsVisibilityUseCase,
    private val saveVehicleUsageUseCase: SaveVehicleUsageUseCase,
    private val displayConditionalMessageUseCase: DisplayConditionalMessageUseCase,
    private val tracker: PolicyTracker,
    private val logger: ErrorLogger,
    exitHandler: EditAmendmentExitHandler
) : ViewModel(), EditAmendmentExitHandler by exitHandler {

    /**
     * Stops onViewCreated from fetching again when the view is recreated; retryGetScreenConfig
     * bypasses it on purpose.
     */
    private var hasLoadedData = false
    /**
     * Both tracking values are filled only after a successful load, so tracking calls made before
     * that do nothing.
     */
    private var viewTracking: Tracking? = null
    private var saveTracking: Tracking? = null

    private val _screenState = MutableLiveData<EditVehicleUsageScreenState>()
    val screenState: LiveData<EditVehicleUsageScreenState> = _screenState.asLiveData()
    /**
     * Null until the first successful load; edit handlers write into its editVehicleUsage
     * directly, and calculateVisibility swaps in the wrapper the use case returns.
     */
    private var editVehicleUsageVisibilityWrapper: EditVehicleUsageVisibilityWrapper? = null

    private val _navigateToSummaryScreen = SingleLiveEvent<Unit>()
    val navigateToSummaryScreen = _navigateToSummaryScreen.asLiveData()

    private val _scrollToErrorLocation = SingleLiveEvent<EditVehicleUsageErrorScrollLocation>()
    val scrollToErrorLocation: LiveData<EditVehicleUsageErrorScrollLocation> =
        _scrollToErrorLocation.asLiveData()

    /**
     * Each field error is set from a save validation failure; a null value clears it, and this
     * happens on focus or selection of that field.
     */
    private val _usageTypeValidationError = MutableLiveData<String?>()
    val usageTypeValidationError = _usageTypeValidationError.asLiveData()

    private val _usageHoursValidationError = MutableLiveData<String?>()
    val usageHoursValidationError = _usageHoursValidationError.asLiveData()

    private val _carSharingValidationError = MutableLiveData<String?>()
    val carSharingValidationError = _carSharingValidationError.asLiveData()

    private val _gstOptionSelectionError = MutableLiveData<String?>()
    val gstOptionSelectionError = _gstOptionSelectionError.asLiveData()

    private val _gstInputValidationError = MutableLiveData<String?>()
    val gstInputValidationError = _gstInputValidationError.asLiveData()

    private val _displayConditionalMessage = MutableLiveData<ConditionalMessage>()
    val displayConditionalMessage = _displayConditionalMessage.asLiveData()

    /**
     * Reruns visibility on the current data and stores the returned wrapper, so later edits go to
     * that instance; a failure here shows the loading error state even when a selection triggered
     * it.
     */
    private fun calculateVisibility() {
        editVehicleUsageVisibilityWrapper?.let {
            val wrapperResult =
                getVehicleUsageAdditionalQuestionsVisibilityUseCase(it.editVehicleUsage)
            if (wrapperResult is TaskResult.Failure) {
                handleLoadingError(wrapperResult.error)
            } else {
                wrapperResult as TaskResult.Success
                editVehicleUsageVisibilityWrapper = wrapperResult.item
                _screenState.postValue(EditVehicleUsageScreenState.Loaded(wrapperResult.item))
            }
        }
    }

    /**
     * Loading is posted before the coroutine starts, so the view shows progress for the whole
     * fetch.
     */
    private fun getScreenConfig() {
        _screenState.postValue(EditVehicleUsageScreenState.Loading)
        viewModelScope.launch {
            val dataResult = getEditVehicleUsageUseCase(policyId, assetId)

            if (dataResult is TaskResult.Failure) {
                handleLoadingError(dataResult.error)
            } else {
                dataResult as TaskResult.Success
                val result = dataResult.item
                // Loaded is posted before the tracking values are stored, and view tracking fires
                // only once they are set.
                onGetSuccess(result)
                viewTracking = result.viewTracking
                saveTracking = result.saveTracking
                onViewTracking()
            }
        }
    }

    /**
     * A state is posted only when onHandledViewException runs the block. Unprocessable errors get
     * their own flow, and every other error becomes ErrorLoadingFlow.
     */
    private fun handleLoadingError(error: AppException) {
        error.onHandledViewException {
            _screenState.postValue(
                if (error is AppException.UnprocessableException) {
                    EditVehicleUsageScreenState.Error.ErrorUnprocessableFlow(error)
                } else {
                    EditVehicleUsageScreenState.Error.ErrorLoadingFlow(error)
                }
            )
        }
    }

    /**
     * The last non-null error in the order tax, GST, hours, car sharing, usage picks the scroll
     * target. For example, errors on both tax and hours scroll to HOURS, and a usage-type error
     * beats them all.
     */
    private fun handleValidation(response: EditVehicleUsage?) {
        var errorScrollLocation: EditVehicleUsageErrorScrollLocation? = null
        response?.let { fieldValidation ->
            fieldValidation.inputTaxCreditInput?.error.let {
                _gstInputValidationError.postValue(it)
                it?.let {
                    errorScrollLocation = EditVehicleUsageErrorScrollLocation.TAX
                }
            }
            fieldValidation.gstUsageOptions?.error.let {
                _gstOptionSelectionError.postValue(it)
                it?.let {
                    errorScrollLocation = EditVehicleUsageErrorScrollLocation.GST
                }
            }
            fieldValidation.hoursUsageInput?.error.let {
                _usageHoursValidationError.postValue(it)
                it?.let {
                    errorScrollLocation = EditVehicleUsageErrorScrollLocation.HOURS
                }
            }
            fieldValidation.carSharingInput?.error.let {
                _carSharingValidationError.postValue(it)
                it?.let {
                    errorScrollLocation = EditVehicleUsageErrorScrollLocation.CAR_SHARING
                }
            }
            fieldValidation.usageTypeOptions?.error.let {
                _usageTypeValidationError.postValue(it)
                it?.let {
                    errorScrollLocation = EditVehicleUsageErrorScrollLocation.USAGE
                }
            }
            errorScrollLocation?.let {
                _scrollToErrorLocation.postValue(it)
            }
            // Turns the Saving state back into Loaded so the form and its errors show again.
            showLoadedState()
        }
    }

    /**
     * Fresh data is wrapped with the wrapper's defaults, and calculateVisibility then fills in the
     * real visibility.
     */
    private fun onGetSuccess(data: EditVehicleUsage) {
        editVehicleUsageVisibilityWrapper = EditVehicleUsageVisibilityWrapper(editVehicleUsage = data)
        calculateVisibility()
    }

    /**
     * Does nothing without loaded data; on success it fires the one-shot navigation to the summary
     * screen, and any failure goes to onSaveFailure.
     */
    private fun onSaveAction() {
        editVehicleUsageVisibilityWrapper?.let {
            _screenState.postValue(EditVehicleUsageScreenState.Saving)
            viewModelScope.launch {
                val response = stripUnselectedItemsForSaveCall(it)

                val success = saveVehicleUsageUseCase(policyId, assetId, response)
                if (success is TaskResult.Failure) {
                    onSaveFailure(success.error)
                } else {
                    _navigateToSummaryScreen.postValue(Unit)
                }
            }
        }
    }

    /**
     * A validation failure carries the server's field-level model in data; if that is not an
     * EditVehicleUsage, null is passed and no field error is set.
     */
    private fun onSaveFailure(error: AppException) {
        error.onHandledViewException {
            when (error) {
                is AppException.ValidationException -> {
                    handleValidation(error.data as? EditVehicleUsage)
                }

                is AppException.UnprocessableException -> _screenState.postValue(
                    EditVehicleUsageScreenState.Error.ErrorUnprocessableFlow(error)
                )

                else -> _screenState.postValue(
                    EditVehicleUsageScreenState.Error.ErrorSaveFlow(
                        error
                    )
                )
            }
        }
    }

    private fun onSaveTracking() {
        saveTracking?.let {
            tracker.trackTracking(it)
        }
    }

    private fun onViewTracking() {
        viewTracking?.let {
            tracker.trackTracking(it)
        }
    }

    /**
     * Strip out any items which have not been selected from the wrapper, and clear any hidden fields
     */
    private fun stripUnselectedItemsForSaveCall(wrapper: EditVehicleUsageVisibilityWrapper): EditVehicleUsage {
        // Kilometre options are always rebuilt with only the selected items, but usage-type
        // options pass through unchanged. GST options with A selected and B not become
        // OptionsInput([A]) when GST is visible, and null when it is hidden. The other hidden
        // inputs become null.
        return wrapper.editVehicleUsage.copy(
            kilometreUsageOptions = OptionsInput(wrapper.editVehicleUsage.kilometreUsageOptions?.options?.filter { it.selected == true }),
            hoursUsageInput = if (wrapper.isHoursUsageVisible) wrapper.editVehicleUsage.hoursUsageInput else null,
            gstUsageOptions = if (wrapper.isGstVisible) OptionsInput(
                wrapper.editVehicleUsage.gstUsageOptions?.options?.filter {
                    it.selected == true
                }
            ) else null,
            inputTaxCreditInput = if (wrapper.isPercentageTaxCreditInputVisible) wrapper.editVehicleUsage.inputTaxCreditInput else null,
            carSharingInput = if (wrapper.isCarSharingUsageVisible) wrapper.editVehicleUsage.carSharingInput else null
        )
    }

    /**
     * Returns 0 for any text that is not an integer, such as "" or "12a", after logging it, so the
     * conditional-message check still gets a number.
     */
    private fun validateInputExpression(inputValue: String): Int {
        try {
            return inputValue.toInt()
        } catch (e: NumberFormatException) {
            logger.log(logTag, "Invalid car sharing input value", e)
        }

        return 0
    }

    /**
     * Text edits only republish the same wrapper; unlike the selection handlers, they do not rerun
     * visibility.
     */
    fun onCarSharingInputChanged(value: String) {
        doChangesExist = true
        editVehicleUsageVisibilityWrapper?.let {
            it.editVehicleUsage.carSharingInput?.value = value

            _screenState.postValue(EditVehicleUsageScreenState.Loaded(it))
        }
    }

    fun onCarSharingInputFocused() {
        _carSharingValidationError.postValue(null)
    }

    fun onGstInputChanged(value: String) {
        doChangesExist = true
        editVehicleUsageVisibilityWrapper?.let {
            it.editVehicleUsage.inputTaxCreditInput?.value = value

            _screenState.postValue(EditVehicleUsageScreenState.Loaded(it))
        }
    }

    fun onGstInputFocused() {
        _gstInputValidationError.postValue(null)
    }

    /**
     * Single choice: "B" over options A, B, C leaves only B selected. calculateVisibility then
     * posts the new state, since GST answers can change which questions are visible.
     */
    fun onGstItemSelected(value: String) {
        doChangesExist = true
        editVehicleUsageVisibilityWrapper?.let {
            it.editVehicleUsage.gstUsageOptions?.options?.forEach { item ->
                item.selected = item.value == value
            }
            calculateVisibility()
            _gstOptionSelectionError.postValue(null)
        }
    }

    fun onHoursInputChanged(value: String) {
        doChangesExist = true
        editVehicleUsageVisibilityWrapper?.let {
            it.editVehicleUsage.hoursUsageInput?.value = value

            _screenState.postValue(EditVehicleUsageScreenState.Loaded(it))
        }
    }

    fun onHoursInputFocused() {
        _usageHoursValidationError.postValue(null)
    }

    /**
     * Shows the generic error screen through the loading-error path and reports the bad class name
     * passed in.
     */
    fun onInvalidGroupItemState(clas: String) {
        handleLoadingError(AppException.GenericException())
        logger.report(logTag, IllegalStateException("Invalid $clas in addItems call"), false)
    }

    /**
     * Same single-choice update as GST, but the screen state is republished directly without a
     * visibility recompute.
     */
    fun onKilometresItemSelected(value: String) {
        doChangesExist = true
        editVehicleUsageVisibilityWrapper?.let {
            it.editVehicleUsage.kilometreUsageOptions?.options?.forEach { item ->
                item.selected = item.value == value
            }
            _screenState.postValue(EditVehicleUsageScreenState.Loaded(it))
        }
    }

    /**
     * Runs when the car-sharing message is dismissed: it tracks the dismissal, then carries on
     * with the save the message held back.
     */
    fun onOkDismissAction() {
        editVehicleUsageVisibilityWrapper?.editVehicleUsage?.carSharingInformationMessage?.dismissTracking?.let {
            tracker.trackTracking(it)
        }
        onSaveAction()
    }

    /**
     * Save tracking fires even before data exists. If both a car-sharing value and its message
     * exist, the use case compares the parsed value with conditionalValue. When it returns true,
     * the message is shown and saving waits for onOkDismissAction; in every other case the save
     * goes ahead at once.
     */
    fun onSaveButtonClick() {
        onSaveTracking()
        editVehicleUsageVisibilityWrapper?.let {
            it.editVehicleUsage.carSharingInput?.value?.let { inputValue ->
                it.editVehicleUsage.carSharingInformationMessage?.let { message ->
                    if (displayConditionalMessageUseCase(
                            validateInputExpression(inputValue),
                            message.conditionalValue
                        )
                    ) {
                        _displayConditionalMessage.postValue(message)
                    } else {
                        onSaveAction()
                    }
                } ?: run {
                    onSaveAction()
                }
            } ?: run {
                onSaveAction()
            }
        }
    }

    /**
     * Multi-choice: only the option matching value is toggled, and the others stay as they were.
     * An unknown value changes nothing but still reruns visibility and clears the error.
     */
    fun onUsageTypeOptionsCheckChanged(checked: Boolean, value: String) {
        doChangesExist = true
        editVehicleUsageVisibilityWrapper?.apply {
            editVehicleUsage.usageTypeOptions?.options?.firstOrNull { it.value == value }
                ?.let { item ->
                    item.selected = checked
                }
            calculateVisibility()
            _usageTypeValidationError.postValue(null)
        }
    }

    /**
     * The flag is set right after the fetch is launched, not when it succeeds, so a failed load is
     * reached again only through retryGetScreenConfig.
     */
    fun onViewCreated() {
        if (!hasLoadedData) {
            getScreenConfig()
            hasLoadedData = true
        }
    }

    fun retryGetScreenConfig() {
        getScreenConfig()
    }

    /**
     * Public so the view can restore the form, for example after a dialog; it is also called after
     * validation errors are applied.
     */
    fun showLoadedState() {
        editVehicleUsageVisibilityWrapper?.let {
            _screenState.postValue(EditVehicleUsageScreenState.Loaded(it))
        }
    }

    /**
     * Tracks only when the message carries its own tracking data.
     */
    fun trackConditionalMessagePopUp(conditionalMessage: ConditionalMessage) {
        conditionalMessage.tracking?.let {
            tracker.trackTracking(it)
        }
    }

    /**
     * Uses the policyId passed in, not the one the ViewModel was built with.
     */
    fun trackViewCreated(policyId: String) {
        tracker.trackPolicyContactHistoryAction(
            policyId = policyId,
            contactHistoryAction = ContactHistoryAction.EDIT_VEHICLE_USAGE
        )
    }
}
