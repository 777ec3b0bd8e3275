/*
 * Drives the excess amendment screen: it loads the current excess options for a policy asset, lets
 * the user pick one, and saves the change. Loading and saving run in viewModelScope coroutines
 * that call the get and save use cases. Their results become ExcessAmendmentsScreenState values on
 * screenState, which in turn drives showSavingSpinner. The loaded ExcessAmendments is shared
 * state: selection edits are written both to it and to the ui model, and that same object is what
 * saveData sends. onFragmentViewCreated must run before loadConfig or saveData, because those read
 * the lateinit policyId and assetId and would throw if they were never set.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriversExcessLinkData
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.ExcessAmendments
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.ExcessAmendmentsValidation
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.usecase.GetExcessAmendmentsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.usecase.SaveExcessAmendmentsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments.model.ExcessAmendmentsUiModel
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.android.components.forminput.RadioGroupItem
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger

/**
 * Members of EditAmendmentExitHandler are delegated to the injected exitHandler, so calls to that
 * interface on this ViewModel go straight to that object.
 */
internal class ExcessAmendmentsViewModel(
    val uiModel: ExcessAmendmentsUiModel = ExcessAmendmentsUiModel(),
    private val getExcessAmendmentsUseCase: GetExcessAmendmentsUseCase,
    private val saveExcessAmendmentsUseCase: SaveExcessAmendmentsUseCase,
    private val tracker: PolicyTracker,
    private val logger: ErrorLogger,
    exitHandler: EditAmendmentExitHandler
) : ViewModel(),
    EditAmendmentExitHandler by exitHandler {

    /**
     * Declared as a MutableLiveData but exposed as read-only LiveData; the methods below write to
     * it through asMutable.
     */
    val screenState: LiveData<ExcessAmendmentsScreenState> = MutableLiveData<ExcessAmendmentsScreenState>()

    /**
     * Two sources feed one value: screenState decides true or false, while a blank or null options
     * error only re-applies the current screenState value.
     */
    val showSavingSpinner: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Re-apply the screen state when the current options error is blank
        addSource(uiModel.optionsError) { currentError ->
            if (currentError.isNullOrBlank()) {
                this.value = screenState.value == ExcessAmendmentsScreenState.Saving
            }
        }
        // Show progress only while the screen state is saving
        addSource(screenState) { state ->
            this.value = state == ExcessAmendmentsScreenState.Saving
        }
    }

    /**
     * A SingleLiveEvent, so each link posted by openDriversExcess acts as a one-off navigation
     * event rather than lasting state.
     */
    val driversExcessLink: LiveData<DriversExcessLinkData> = SingleLiveEvent<DriversExcessLinkData>()

    private lateinit var policyId: String
    private lateinit var assetId: String
    private var assetType: String? = null
    /**
     * Holds the last successfully loaded amendments. It stays null until a load succeeds, and in
     * that case saveData passes null to the save use case.
     */
    private var excessAmendments: ExcessAmendments? = null
    /**
     * Set as soon as a load is launched, not when it finishes, so repeated loadConfig calls while
     * one is in flight do nothing; retryLoadConf clears it to force a new request.
     */
    private var hasBeenLoaded: Boolean = false
    /**
     * Limits the contact history event to one per ViewModel instance, even when
     * onFragmentViewCreated runs again with the same or new ids.
     */
    private var hasTrackedContactHistory: Boolean = false

    private fun callDisplayTracking() {
        uiModel.displayTracking?.let {
            tracker.trackTracking(it)
        }
    }

    fun onFragmentViewCreated(policyId: String, assetId: String, assetType: String?) {
        this.policyId = policyId
        this.assetId = assetId
        this.assetType = assetType
        if (!hasTrackedContactHistory) {
            tracker.trackPolicyContactHistoryAction(this.policyId, ContactHistoryAction.EDIT_EXCESS)
            hasTrackedContactHistory = true
        }
    }

    fun retryLoadConf() {
        hasBeenLoaded = false
        loadConfig()
    }

    fun hideError() {
        screenState.asMutable().postValue(ExcessAmendmentsScreenState.Loaded)
    }

    /**
     * Unprocessable errors get their own state carrying the cast exception; every other handled
     * error ends in ErrorLoadingFlow.
     */
    private fun handleLoadingFailure(it: AppException) = it.onHandledViewException { exception ->
        if (exception is AppException.UnprocessableException) {
            screenState.asMutable().postValue(
                ExcessAmendmentsScreenState.Error.UnprocessableFlow(
                    exception
                )
            )
        } else {
            screenState.asMutable().postValue(ExcessAmendmentsScreenState.Error.ErrorLoadingFlow(it))
        }
    }

    fun loadConfig() {
        if (!hasBeenLoaded) {
            // Set synchronously so observers see Loading before the coroutine posts its result
            // with postValue.
            screenState.asMutable().value = ExcessAmendmentsScreenState.Loading
            viewModelScope.launch {
                when (val result = getExcessAmendmentsUseCase(policyId, assetId, assetType)) {
                    is TaskResult.Success -> handleLoadingSuccess(result.item)
                    is TaskResult.Failure -> handleLoadingFailure(result.error)
                }
            }
            hasBeenLoaded = true
        }
    }

    private fun handleLoadingSuccess(item: ExcessAmendments) {
        // Stored so that later selection changes and the save act on this same object.
        excessAmendments = item
        uiModel.postFrom(item)
        screenState.asMutable().postValue(ExcessAmendmentsScreenState.Loaded)
        callDisplayTracking()
    }

    /**
     * Puts the screen into the generic loading error state and reports an IllegalStateException
     * naming RadioGroupItem to the logger.
     */
    fun onInvalidRadioGroupItemState() {
        handleLoadingFailure(AppException.GenericException())
        logger.report(
            TAG,
            IllegalStateException("Invalid ${RadioGroupItem::class.java.name} in addItems call"),
            false
        )
    }

    fun saveData() {
        // Clears any earlier validation error before each save attempt.
        uiModel.updateValidationError(null)

        // With no changes, the screen moves straight to Saved without calling the save use case.
        if (!doChangesExist) {
            screenState.asMutable().value = ExcessAmendmentsScreenState.Saved
        } else {
            screenState.asMutable().value = ExcessAmendmentsScreenState.Saving
            viewModelScope.launch {
                when (
                    val result = saveExcessAmendmentsUseCase(
                        policyId,
                        assetId,
                        assetType,
                        this@ExcessAmendmentsViewModel.excessAmendments
                    )
                ) {
                    is TaskResult.Success -> screenState.asMutable().postValue(
                        ExcessAmendmentsScreenState.Saved
                    )
                    is TaskResult.Failure -> handleSavingFailure(result.error)
                }
            }
        }

        // This tracking fires on every saveData call, whether or not a save was launched, and
        // before any save result arrives.
        this@ExcessAmendmentsViewModel.excessAmendments?.continueTracking?.let {
            tracker.trackTracking(it)
        }
    }

    /**
     * Validation failures return the screen to Loaded with field errors shown, so the user can
     * correct them; if exception.data is not an ExcessAmendmentsValidation, the safe cast yields
     * null and the error is cleared. Unprocessable errors get their own state, and anything else
     * becomes ErrorSaveFlow.
     */
    private fun handleSavingFailure(it: AppException) = it.onHandledViewException { exception ->
        if (exception is AppException.ValidationException) {
            uiModel.updateValidationError(exception.data as? ExcessAmendmentsValidation)
            screenState.asMutable().postValue(ExcessAmendmentsScreenState.Loaded)
        } else if (exception is AppException.UnprocessableException) {
            screenState.asMutable()
                .postValue(ExcessAmendmentsScreenState.Error.UnprocessableFlow(exception))
        } else {
            screenState.asMutable().postValue(ExcessAmendmentsScreenState.Error.ErrorSaveFlow(it))
        }
    }

    /**
     * Matching is case sensitive. Example: with option values "A" and "B" and value "B", A ends
     * unselected and B selected, and B's label becomes the trailing label of the first total
     * payable row.
     */
    fun setSelectedOption(value: String) {
        // Marks the form as changed, so saveData runs the save instead of going straight to Saved.
        doChangesExist = true
        uiModel.updateValidationError(null)
        uiModel.options.asMutable().value?.options?.forEach { optionsInputItem ->
            optionsInputItem.selected = optionsInputItem.value.equals(value, false)
            if (optionsInputItem.value.equals(value, false)) {
                updateTotalPayableValue(optionsInputItem.label)
            }
        }
        // The same flags are set on the loaded ExcessAmendments, so the object sent by saveData
        // carries the new choice.
        excessAmendments?.excessOptions?.options?.forEach { optionsInputItem ->
            optionsInputItem.selected = optionsInputItem.value.equals(value, false)
        }
    }

    private fun updateTotalPayableValue(label: String?) {
        val fields = uiModel.totalPayableList.asMutable().value

        fields?.let {
            // Only the first row is changed, and in place. The same list is then posted again so
            // observers see the edit. A null list posts nothing, and an empty list is reposted
            // unchanged.
            it.firstOrNull()?.trailingLabel = label

            uiModel.totalPayableList.asMutable().postValue(it)
        }
    }

    fun openDriversExcess(action: Action?) {
        // Tracks the action's tracking, if there is any, before posting the loaded excess options,
        // asset type and action for the screen to open.
        trackDriversExcess(action?.tracking)
        driversExcessLink.asMutable().postValue(
            DriversExcessLinkData(
                excessAmendments?.excessOptions,
                assetType,
                action
            )
        )
    }

    private fun trackDriversExcess(tracking: Tracking?) {
        tracking?.let {
            tracker.trackTracking(it)
        }
    }
}
