/*
 * Drives a screen for editing the optional benefits of one asset on a policy: it loads them once
 * through the get use case, keeps the loaded model in memory, applies the view's checkbox changes
 * to it, and saves the current selection. Each step posts a state to screenState, and a successful
 * save posts to navigateToSummaryScreen instead. The cached editOptionalBenefits is shared by
 * loading, toggling, error dismissal and saving. onViewCreated must be called to start the first
 * load.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.model.EditOptionalBenefits
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.usecase.GetOptionalBenefitsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.usecase.SaveEditOptionalBenefitsUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class EditOptionalBenefitsViewModel(
    private val policyId: String,
    private val assetId: String,
    private val getOptionalBenefitsUseCase: GetOptionalBenefitsUseCase,
    private val saveEditOptionalBenefitsUseCase: SaveEditOptionalBenefitsUseCase,
    private val tracker: EditOptionalBenefitsTracker,
    exitHandler: EditAmendmentExitHandler
) : ViewModel(), EditAmendmentExitHandler by exitHandler {

    /**
     * Lets onViewCreated run the load only the first time it is called, so recreating the view
     * does not fetch again.
     */
    private var hasLoaded: Boolean = false
    /**
     * Stays null until a load succeeds. While it is null, toggles and onErrorHidden do nothing,
     * and a save sends null options.
     */
    private var editOptionalBenefits: EditOptionalBenefits? = null

    private val _screenState = MutableLiveData<EditOptionalBenefitsScreenState?>(null)
    val screenState: LiveData<EditOptionalBenefitsScreenState?> = _screenState.asLiveData()

    private val _navigateToSummaryScreen = SingleLiveEvent<Unit>()
    val navigateToSummaryScreen: LiveData<Unit> = _navigateToSummaryScreen.asLiveData()

    init {
        tracker.onScreenOpen()
    }

    private fun getOptionalBenefits() {
        _screenState.postValue(EditOptionalBenefitsScreenState.Loading)
        viewModelScope.launch {
            when (val taskResult = getOptionalBenefitsUseCase(policyId, assetId)) {
                is TaskResult.Failure -> onGetFailure(taskResult.error)
                is TaskResult.Success -> handleGetOptionalBenefitsSuccess(taskResult.item)
            }
        }
    }

    private fun handleGetOptionalBenefitsSuccess(data: EditOptionalBenefits) {
        editOptionalBenefits = data
        _screenState.postValue(EditOptionalBenefitsScreenState.Loaded(data))
    }

    private fun onGetFailure(appException: AppException) {
        // On load, an unprocessable error is posted directly. Any other error goes through
        // onHandledViewException, and ErrorLoadingFlow is posted only from inside its block.
        if (appException is AppException.UnprocessableException) {
            _screenState.postValue(EditOptionalBenefitsScreenState.Error.ErrorUnprocessableFlow(appException))
        } else {
            appException.onHandledViewException {
                _screenState.postValue(EditOptionalBenefitsScreenState.Error.ErrorLoadingFlow(appException))
            }
        }
    }

    private fun onSaveFailure(appException: AppException) {
        // Unlike onGetFailure, both error states here are posted only from inside the
        // onHandledViewException block.
        appException.onHandledViewException {
            if (appException is AppException.UnprocessableException) {
                _screenState.postValue(
                    EditOptionalBenefitsScreenState.Error.ErrorUnprocessableFlow(
                        appException
                    )
                )
            } else {
                _screenState.postValue(
                    EditOptionalBenefitsScreenState.Error.ErrorSaveFlow(
                        appException
                    )
                )
            }
        }
    }

    private fun onSaveSuccess() {
        _navigateToSummaryScreen.postValue(Unit)
    }

    fun onErrorHidden() {
        // Replaces the error state with Loaded, built from the cached model. If nothing has loaded
        // yet, nothing is posted.
        editOptionalBenefits
            ?.let { EditOptionalBenefitsScreenState.Loaded(it) }
            ?.also { _screenState.postValue(it) }
    }

    fun onOptionsCheckChanged(checked: Boolean, index: Int) {
        // The flag is set before the index is checked. For example, index 5 on a three-item list
        // still sets doChangesExist, but getOrNull returns null and nothing else changes.
        doChangesExist = true
        editOptionalBenefits
            ?.optionsCheckBoxes
            ?.getOrNull(index)
            ?.also { it.selected = checked }
            ?.let { data ->
                editOptionalBenefits?.let { benefits ->
                    benefits.optionsCheckBoxes?.set(index, data)
                    _screenState.postValue(EditOptionalBenefitsScreenState.Loaded(benefits))
                }
            }
    }

    fun onSaveClicked() {
        // The save sends whatever options list is cached now, including any toggles made since
        // loading.
        _screenState.postValue(EditOptionalBenefitsScreenState.Saving)
        viewModelScope.launch {
            when (val taskResult = saveEditOptionalBenefitsUseCase(
                policyId,
                assetId,
                editOptionalBenefits?.optionsCheckBoxes
            )) {
                is TaskResult.Failure -> onSaveFailure(taskResult.error)
                is TaskResult.Success -> onSaveSuccess()
            }
        }
    }

    fun onViewCreated() {
        if (!hasLoaded) {
            getOptionalBenefits()
            // Set right after the load is launched rather than after it succeeds, so a failed
            // first load is not repeated by onViewCreated.
            hasLoaded = true
        }
    }

    /**
     * Fetches every time, ignoring hasLoaded, so it is the way to load again after a failure.
     */
    fun reTryGetOptionalBenefits() {
        getOptionalBenefits()
    }
}
