/*
 * Drives the screen that edits a motor policy's sum insured, exposing its state through LiveData.
 * onViewCreated loads the model once through the get use case and posts Loading, then Loaded or an
 * error. The view's callbacks then change that same loaded object in place: the selected sum
 * option and the agreed value. Save sends that object to the save use case. Success fires the
 * navigation event, a validation failure shows the agreed-value error and returns to Loaded, and
 * other failures post an error state.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model.EditMotorSumInsured
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.usecase.GetEditMotorSumInsuredUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.usecase.SaveEditMotorSumInsuredUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.android.components.forminput.RadioGroupItem
import validation.ValueValidator

/**
 * Exit-handler members are delegated to exitHandler, so the doChangesExist flag set below is held
 * there.
 */
class EditMotorSumInsuredViewModel(
    private val getEditMotorSumInsuredUseCase: GetEditMotorSumInsuredUseCase,
    private val saveEditMotorSumInsuredUseCase: SaveEditMotorSumInsuredUseCase,
    private val logger: ErrorLogger,
    private val tracker: PolicyTracker,
    exitHandler: EditAmendmentExitHandler
) : ViewModel(),
    EditAmendmentExitHandler by exitHandler {

    // MutableLiveData wrapper for screen states
    private val _screenState = MutableLiveData<EditMotorSumInsuredScreenState>()

    // Live data for observing current screen state
    val screenState = _screenState.asLiveData()

    /**
     * Posted only after a successful save.
     */
    private val _navigateToExcessScreen = SingleLiveEvent<Unit>()

    /**
     * Event fired when the save succeeds and the excess screen should be shown
     */
    val navigateToExcessScreen = _navigateToExcessScreen.asLiveData()

    /**
     * Starts false, so the agreed-value field stays hidden until a model is loaded and the
     * matching option is selected.
     */
    private val _agreedSumVisibility = MutableLiveData(false)

    /**
     * Boolean representing visibility of agreed sum insured
     */
    val agreedSumVisibility = _agreedSumVisibility.asLiveData()

    /**
     * Null means no error is shown. It is set from validation failures and cleared once the user
     * types a different valid value.
     */
    private val _agreedSumError = MutableLiveData<String?>(null)

    /**
     * Live data representing the text to appear in the error state of the agreed sum insured
     */
    val agreedSumError = _agreedSumError.asLiveData()

    /**
     * Makes the load run once per ViewModel, so onViewCreated after view recreation keeps the
     * model already being edited.
     */
    private var hasNotLoaded = true

    /**
     * Parsed Edit Sum Insured when loaded from the service
     */
    private var _editSumInsured: EditMotorSumInsured? = null

    /**
     * Blank or null ids skip the network call and go straight to a generic loading error.
     */
    private fun getEditSumInsured(policyId: String?, assetId: String?) {
        if (!policyId.isNullOrBlank() && !assetId.isNullOrBlank()) {
            _screenState.postValue(EditMotorSumInsuredScreenState.Loading)
            viewModelScope.launch {
                // Make suspend call to get EditMotorSumInsured then update backing property and emit to LiveData.
                when (val result = getEditMotorSumInsuredUseCase(policyId ?: "", assetId ?: "")) {
                    is TaskResult.Success -> {
                        // track screen view only on the first successful load
                        if (_editSumInsured == null) {
                            // The view is tracked only when no model has been loaded yet, which is
                            // only the first success.
                            result.item.onViewTracking()
                        }
                        // Must be set before setAgreedSumVisibility, which reads this property
                        // rather than result.item.
                        _editSumInsured = result.item
                        setAgreedSumVisibility()
                        _screenState.postValue(EditMotorSumInsuredScreenState.Loaded(result.item))
                    }
                    is TaskResult.Failure -> handleLoadingError(result.error)
                }
            }
        } else {
            handleLoadingError(AppException.GenericException())
        }
    }

    private fun EditMotorSumInsured.onViewTracking() {
        // A null displayTracking sends nothing.
        displayTracking?.let(tracker::trackTracking)
    }

    private fun onSaveTracking() {
        // If nothing has loaded yet, no continue tracking is sent.
        _editSumInsured?.continueTracking?.let(tracker::trackTracking)
    }

    private fun saveEditSumInsured(policyId: String?, assetId: String?) {
        if (!policyId.isNullOrBlank() && !assetId.isNullOrBlank()) {
            _screenState.postValue(EditMotorSumInsuredScreenState.Saving)
            viewModelScope.launch {
                // Sends the locally changed model, which is null if loading never succeeded.
                when (val result = saveEditMotorSumInsuredUseCase(policyId ?: "", assetId ?: "", _editSumInsured)) {
                    is TaskResult.Success -> _navigateToExcessScreen.postValue(Unit)
                    is TaskResult.Failure -> onSaveFailure(result.error)
                }
            }
        } else {
            handleSaveError(AppException.GenericException())
        }
    }

    private fun setAgreedSumVisibility() {
        _editSumInsured?.run {
            // For example, if the selected option's value equals agreedSumCondition, the field is
            // shown. With no option selected, the left side is null and matches only a null
            // condition.
            _agreedSumVisibility.postValue(sumInput?.options?.find { it.selected == true }?.value == agreedSumCondition)
        }
    }

    /**
     * Does nothing before a model loads. The value is always stored, but only a valid value that
     * differs from the stored one marks changes and clears the error. An invalid value leaves any
     * earlier error showing.
     */
    fun onAgreedSumValueChanged(value: String) {
        _editSumInsured?.agreedValueInput?.let { agreedValueInput ->
            if (agreedValueInput.value != value && ValueValidator.isValid(value)) {
                doChangesExist = true
                _agreedSumError.postValue(null)
            }
            agreedValueInput.value = value
        }
    }

    /**
     * Shows the loading error flow to the user and also reports the illegal state through the
     * logger.
     */
    fun onInvalidRadioGroupItemState() {
        handleLoadingError(AppException.GenericException())
        logger.report(
            TAG,
            IllegalStateException("Invalid ${RadioGroupItem::class.java.name} in addItems call"),
            false
        )
    }

    fun onSaveButtonClicked(policyId: String?, assetId: String?) {
        // Tracking runs before the id check, so it is sent even when the save then fails on blank
        // ids.
        onSaveTracking()
        saveEditSumInsured(policyId, assetId)
    }

    fun onSumItemSelected(value: String) {
        // Marks changes even when the same option is selected again.
        doChangesExist = true
        // Leaves only options whose value matches as selected. A value that matches nothing
        // deselects them all.
        _editSumInsured?.sumInput?.options?.forEach { sumOption ->
            sumOption.selected = sumOption.value == value
        }
        setAgreedSumVisibility()
    }

    /**
     * Called when the view is created
     */
    fun onViewCreated(policyId: String?, assetId: String?) {
        if (hasNotLoaded) {
            hasNotLoaded = false
            getEditSumInsured(policyId, assetId)
        }

        // Runs on every call, unlike the load.
        tracker.trackPolicyContactHistoryAction(
            policyId,
            ContactHistoryAction.EDIT_SUM_INSURED
        )
    }

    /**
     * Convenience function to show the loaded state if an [EditMotorSumInsured] has been loaded
     */
    fun showLoadedState() {
        // Does nothing if no model has loaded.
        _editSumInsured?.run {
            _screenState.postValue(EditMotorSumInsuredScreenState.Loaded(this))
        }
    }

    private fun handleLoadingError(appException: AppException) {
        // The state is posted only inside onHandledViewException's block. Unprocessable errors use
        // their own flow for both loading and saving.
        appException.onHandledViewException {
            _screenState.postValue(
                if (appException is AppException.UnprocessableException) {
                    EditMotorSumInsuredScreenState.Error.ErrorUnprocessableFlow(appException)
                } else {
                    EditMotorSumInsuredScreenState.Error.ErrorLoadingFlow(appException)
                }
            )
        }
    }

    /**
     * Validation failures stay on the form. Every other failure becomes an error state.
     */
    private fun onSaveFailure(exception: AppException) =
        when (exception) {
            is AppException.ValidationException -> handleValidation(exception)
            else -> handleSaveError(exception)
        }

    private fun handleSaveError(appException: AppException) {
        appException.onHandledViewException {
            _screenState.postValue(
                if (appException is AppException.UnprocessableException) {
                    EditMotorSumInsuredScreenState.Error.ErrorUnprocessableFlow(appException)
                } else {
                    EditMotorSumInsuredScreenState.Error.ErrorSaveFlow(appException)
                }
            )
        }
    }

    private fun handleValidation(exception: AppException.ValidationException) {
        (exception.data as? EditMotorSumInsured)?.agreedValueInput?.error?.let {
            _agreedSumError.postValue(it)
        }

        // Returns to Loaded with the local model, not the exception's data, so the user's edits
        // are kept.
        showLoadedState()
    }
}
