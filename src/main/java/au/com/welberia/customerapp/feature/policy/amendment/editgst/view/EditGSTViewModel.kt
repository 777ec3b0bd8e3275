/*
 * Drives the GST amendment edit screen by obtaining an amendment authority for the policy, loading
 * the GST data, passing it through the visibility use case and publishing the result as screen
 * states. User edits change the cached UIEditGST in place, then either rerun visibility or
 * republish Loaded. Saving sends a trimmed copy to the save use case and, on success, generates a
 * summary of changes before posting Saved with the success message. Validation failures feed the
 * two per-field error streams, and other failures become error screen states.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.usecase.AutoGenerateAmendmentAuthorityUseCase
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.usecase.GenerateSummaryOfChangesUseCase
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.EditGST
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.usecase.GetEditGSTVisibilityUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.usecase.GetGSTUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.usecase.SaveGSTUseCase
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger

/**
 * Exit behaviour comes from the exitHandler delegate. policyId scopes every load and save call,
 * while assetId is only passed to the summary-of-changes call.
 */
class EditGSTViewModel(
    private val policyId: String,
    private val assetId: String,
    private val autoGenerateAmendmentAuthorityUseCase: AutoGenerateAmendmentAuthorityUseCase,
    private val getGSTUseCase: GetGSTUseCase,
    private val getEditGSTVisibilityUseCase: GetEditGSTVisibilityUseCase,
    private val generateSummaryOfChanges: GenerateSummaryOfChangesUseCase,
    private val saveGSTUseCase: SaveGSTUseCase,
    private val tracker: CommonTracker,
    private val logger: ErrorLogger,
    exitHandler: EditAmendmentExitHandler
) : ViewModel(), EditAmendmentExitHandler by exitHandler {

    /**
     * Every update uses postValue, so values set from coroutines reach observers on the main
     * thread, and rapid successive posts may collapse into the last one.
     */
    private val _screenState = MutableLiveData<EditGSTScreenState>()
    val screenState = _screenState.asLiveData()

    private val _gstOptionSelectionError = MutableLiveData<String?>()
    val gstOptionSelectionError = _gstOptionSelectionError.asLiveData()

    private val _gstInputValidationError = MutableLiveData<String?>()
    val gstInputValidationError = _gstInputValidationError.asLiveData()

    /**
     * Working copy that stays null until the first visibility pass succeeds, so edits and saves
     * made before then do nothing.
     */
    private var uiEditGST: UIEditGST? = null

    /**
     * Set once the authority call succeeds, before the GST load finishes, so later onViewCreated
     * calls skip the whole load chain.
     */
    private var hasLoadedData = false
    var hasScreenLoaded = false

    private fun onGetSuccess(data: EditGST) {
        // Display tracking fires once per successful GST load.
        data.displayTracking?.let { tracker.trackTracking(it) }
        uiEditGST = UIEditGST(editGST = data)

        calculateVisibility()
    }

    private fun calculateVisibility() {
        uiEditGST?.also { uiEditGST ->
            when (val result = getEditGSTVisibilityUseCase(uiEditGST.editGST)) {
                is TaskResult.Failure -> handleLoadingError(result.error)
                is TaskResult.Success -> {
                    // Replacing the cache matters because save reads
                    // isPercentageTaxCreditInputVisible from this recalculated wrapper.
                    this.uiEditGST = result.item
                    _screenState.postValue(EditGSTScreenState.Loaded(result.item))
                }
            }
        }
    }

    private fun onSaveFailure(exception: AppException) {
        exception.onHandledViewException {
            when (exception) {
                is AppException.ValidationException -> {
                    // If the exception data is not an EditGST, handleValidation posts nothing and
                    // the current screen state stays in place.
                    handleValidation(
                        data = exception.data as? EditGST
                    )
                }
                is AppException.UnprocessableException -> {
                    _screenState.postValue(
                        EditGSTScreenState.Error.ErrorUnprocessableFlow(exception)
                    )
                }
                else -> _screenState.postValue(
                    EditGSTScreenState.Error.ErrorSaveFlow(exception)
                )
            }
        }
    }

    private fun handleValidation(data: EditGST?) {
        if (data != null) {
            // The errors come from the server's returned EditGST, but showLoadedState redraws the
            // cached copy rather than that data.
            _gstInputValidationError.postValue(data.inputTaxCreditInput?.error)
            _gstOptionSelectionError.postValue(data.gstUsageOptions?.error)

            showLoadedState()
        }
    }

    fun onGstItemSelected(value: String) {
        doChangesExist = true

        uiEditGST?.also {
            // Makes the choice single-select: with options A, B and C, a value of "B" leaves only
            // B selected. A value that matches no option clears them all.
            it.editGST.gstUsageOptions?.options?.forEach { item ->
                item.selected = item.value == value
            }
            // Visibility is recomputed because the chosen option can change whether the tax credit
            // input is shown.
            calculateVisibility()
            _gstOptionSelectionError.postValue(null)
        }
    }

    fun onGstInputChanged(value: String) {
        doChangesExist = true

        uiEditGST?.also {
            // Text edits only republish Loaded and do not rerun the visibility use case.
            it.editGST.inputTaxCreditInput?.value = value
            _screenState.postValue(EditGSTScreenState.Loaded(it))
        }
    }

    fun onGstInputFocused() {
        _gstInputValidationError.postValue(null)
    }

    fun onSaveButtonClick() {
        uiEditGST?.also { wrapper ->
            wrapper.editGST.continueTracking?.let { tracker.trackTracking(it) }
            // Saving is posted before the coroutine starts, so the UI shows progress while both
            // network calls run.
            _screenState.postValue(EditGSTScreenState.Saving)
            viewModelScope.launch {
                when (
                    val result = saveGSTUseCase(
                        policyId = policyId,
                        editGST = wrapper.stripUnselectedItemsForSaveCall()
                    )
                ) {
                    is TaskResult.Failure -> onSaveFailure(result.error)
                    is TaskResult.Success -> callSummaryOfChanges()
                }
            }
        }
    }

    private fun callSummaryOfChanges() {
        viewModelScope.launch {
            when (val result = generateSummaryOfChanges(policyId, assetId)) {
                is TaskResult.Success -> {
                    this@EditGSTViewModel.uiEditGST?.apply {
                        // With no success message, Saved is never posted and the screen remains in
                        // Saving.
                        editGST.successMessage?.let {
                            _screenState.postValue(
                                EditGSTScreenState.Saved(successScreenResponse = it)
                            )
                        }
                    }
                }
                is TaskResult.Failure -> onSaveFailure(result.error)
            }
        }
    }

    fun onViewCreated() {
        if (!hasLoadedData) {
            getAmendmentAuthority()
        }
    }

    /**
     * Unlike onViewCreated, a retry ignores hasLoadedData and always restarts the chain.
     */
    fun retryGetAmendmentAuthority() {
        getAmendmentAuthority()
    }

    private fun getAmendmentAuthority() {
        _screenState.postValue(EditGSTScreenState.Loading)

        viewModelScope.launch {
            when (val result = autoGenerateAmendmentAuthorityUseCase(policyId)) {
                is TaskResult.Success -> {
                    // getGST starts its own coroutine, so the flag below is set before the GST
                    // result arrives.
                    getGST()
                    hasLoadedData = true
                }
                is TaskResult.Failure -> {
                    handleLoadingError(result.error)
                }
            }
        }
    }

    private fun getGST() {
        viewModelScope.launch {
            when (val result = getGSTUseCase(policyId)) {
                is TaskResult.Success -> onGetSuccess(result.item)
                is TaskResult.Failure -> handleLoadingError(result.error)
            }
        }
    }

    private fun handleLoadingError(appException: AppException) {
        // Unprocessable errors are posted directly, without going through onHandledViewException.
        if (appException is AppException.UnprocessableException) {
            _screenState.postValue(EditGSTScreenState.Error.ErrorUnprocessableFlow(appException))
        } else {
            appException.onHandledViewException {
                _screenState.postValue(EditGSTScreenState.Error.ErrorLoadingFlow(appException))
            }
        }
    }

    fun onInvalidGroupItemState(clas: String) {
        // The invalid item is shown to the user as a generic loading error and is also reported to
        // the logger.
        handleLoadingError(AppException.GenericException())
        logger.report(
            TAG,
            IllegalStateException("Invalid $clas in addItems call"),
            false
        )
    }

    // Keeps only the selected GST usage options and drops the tax credit input when it is hidden.
    private fun UIEditGST.stripUnselectedItemsForSaveCall(): EditGST {
        // Given options A (selected) and B (unselected), only A is sent. A null selected flag
        // counts as unselected, and a null option list becomes an OptionsInput with null options.
        val edit = editGST.copy(
            gstUsageOptions = OptionsInput(
                options = editGST.gstUsageOptions?.options?.filter { it.selected == true }
            ),
            inputTaxCreditInput = if (isPercentageTaxCreditInputVisible) {
                editGST.inputTaxCreditInput
            } else {
                null
            }
        )
        return edit
    }

    /**
     * Public so the view can redraw the cached form on demand. It does nothing before the first
     * load.
     */
    fun showLoadedState() {
        uiEditGST?.also {
            _screenState.postValue(EditGSTScreenState.Loaded(it))
        }
    }
}
