/*
 * Drives a policy amendment screen where the user says whether an asset has finance and, if so,
 * builds a list of lenders. A loaded EditFinancialProviders model is kept as shared state; add,
 * remove and selection methods change it in place, and the view reads it through getters and
 * several Boolean LiveData flags. Saving runs from onSaveActionPressed: it checks the lender list,
 * posts Saving, then sends the model through the save use case. onViewCreated must load the model
 * first; until a load succeeds, most methods change nothing and the getters return empty lists.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.EditFinancialProviders
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.getDefaultSelectedProvidersOptions
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.usecase.GetFinancialProvidersUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.usecase.SaveFinancialProvidersUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import kotlinx.coroutines.launch

/**
 * doChangesExist, which several methods set here, comes from the delegated
 * EditAmendmentExitHandler.
 */
class EditFinancialProvidersViewModel(
    private val getFinancialProvidersUseCase: GetFinancialProvidersUseCase,
    private val saveFinancialProvidersUseCase: SaveFinancialProvidersUseCase,
    private val tracker: PolicyTracker,
    exitHandler: EditAmendmentExitHandler,
) : ViewModel(),
    EditAmendmentExitHandler by exitHandler {

    /**
     * Null until a load succeeds; its financeProvidersFields list is the lender list that add and
     * remove change in place.
     */
    private var _editFinancialProviders: EditFinancialProviders? = null
    /**
     * onViewCreated loads only while this is true and clears it, so a recreated view keeps the
     * loaded data unless a caller sets it back to true.
     */
    var shouldRefreshOnReturn = true

    private val _screenState =
        MutableLiveData<EditFinancialProviderScreenState>(EditFinancialProviderScreenState.Loading)
    val screenState = _screenState.asLiveData()
    /**
     * Last selected option value, read by stripDataDependingOnState when saving.
     */
    private var hasFinancialProviderValue: String? = null
    /**
     * Null until the first selection; onSaveActionPressed does nothing while it is null.
     */
    val providerListVisible: LiveData<Boolean> = MutableLiveData()
    val displayErrorMessage: LiveData<Boolean> = MutableLiveData()
    val noFinanceHeaderDisplay: LiveData<Boolean> = MutableLiveData()
    val displayNoDuplicateDialog: LiveData<Boolean> = MutableLiveData()

    /**
     * True only while the screen state is Saving.
     */
    val showSavingSpinner: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(screenState) { screenState ->
            value = (screenState == EditFinancialProviderScreenState.Saving)
        }
    }

    /**
     * Posts true for an empty lender list and false otherwise; posts nothing when the model or its
     * list is null.
     */
    private fun checkIfLenderListIsEmpty() = _editFinancialProviders?.financeProvidersFields?.let {
        if (it.isEmpty()) {
            noFinanceHeaderDisplay.asMutable().postValue(true)
        } else {
            noFinanceHeaderDisplay.asMutable().postValue(false)
        }
    }

    private fun getFinancialProviders(policyId: String, assetId: String) {
        // Posted before the coroutine starts, so a retry shows loading at once.
        _screenState.postValue(EditFinancialProviderScreenState.Loading)

        viewModelScope.launch {
            when (val result = getFinancialProvidersUseCase(policyId, assetId)) {
                is TaskResult.Success -> {
                    _editFinancialProviders = result.item

                    _editFinancialProviders?.let {
                        it.displayTracking?.let { tracking -> tracker.trackTracking(tracking) }
                        // setValue takes effect at once because viewModelScope runs on the main
                        // dispatcher.
                        _screenState.setValue(EditFinancialProviderScreenState.Loaded(it))
                    }

                    // Replays the server's default option through the same path as a user choice;
                    // since the value matches the default, doChangesExist is not set.
                    setProviderFinancialSelectedValue(
                        _editFinancialProviders?.getDefaultSelectedProvidersOptions()?.value
                    )

                    if (_editFinancialProviders?.getDefaultSelectedProvidersOptions()?.value == YES_VALUE) {
                        checkIfLenderListIsEmpty()
                    }
                }
                is TaskResult.Failure -> handleLoadingError(result.error)
            }
        }
    }

    /**
     * Unprocessable errors get their own state; any other error posts ErrorLoadingFlow only if
     * onHandledViewException runs the block.
     */
    private fun handleLoadingError(appException: AppException) {
        if (appException is AppException.UnprocessableException) {
            _screenState.postValue(
                EditFinancialProviderScreenState.Error.ErrorUnprocessableFlow(
                    appException,
                ),
            )
        } else {
            appException.onHandledViewException {
                _screenState.postValue(
                    EditFinancialProviderScreenState.Error.ErrorLoadingFlow(appException),
                )
            }
        }
    }

    /**
     * Same split as loading errors, but other errors map to ErrorSaveFlow.
     */
    private fun handleSavingError(appException: AppException) {
        if (appException is AppException.UnprocessableException) {
            _screenState.postValue(
                EditFinancialProviderScreenState.Error.ErrorUnprocessableFlow(
                    appException,
                ),
            )
        } else {
            appException.onHandledViewException {
                _screenState.postValue(EditFinancialProviderScreenState.Error.ErrorSaveFlow(appException))
            }
        }
    }

    /**
     * True when no stored lender has this partyId, and also when there is no model or list. With
     * stored ids A and B, C gives true and A gives false.
     */
    private fun hasLenderNotBeingStored(partyId: String?) =
        _editFinancialProviders?.financeProvidersFields?.none {
            it.partyId == partyId
        } ?: true

    private fun onSubmitToSummaryOfChanges(policyId: String?, assetId: String?) {
        // Posted before the checks, so blank ids still show the spinner before the error state
        // replaces it.
        _screenState.postValue(EditFinancialProviderScreenState.Saving)

        if (policyId.isNullOrBlank() || assetId.isNullOrBlank()) {
            handleSavingError(AppException.GenericException())
        } else {
            _editFinancialProviders?.let { financialProviders ->
                viewModelScope.launch {
                    when (
                        val result = saveFinancialProvidersUseCase(
                            policyId,
                            assetId,
                            stripDataDependingOnState(financialProviders),
                        )
                    ) {
                        is TaskResult.Success -> {
                            _screenState.postValue(EditFinancialProviderScreenState.Saved)
                        }
                        is TaskResult.Failure -> {
                            handleSavingError(result.error)
                        }
                    }
                }
            }
        }
    }

    /**
     * For NO, sends a copy with an empty lender list. The local list is left as it is, so
     * switching back to YES keeps the lenders already entered.
     */
    private fun stripDataDependingOnState(editFinancialProviders: EditFinancialProviders): EditFinancialProviders =
        if (hasFinancialProviderValue == NO_VALUE) {
            editFinancialProviders.copy(
                financeProvidersFields = arrayListOf(),
            )
        } else {
            editFinancialProviders
        }

    /**
     * Lenders without a partyId are ignored. A duplicate partyId raises the duplicate dialog flag,
     * which resetNoDuplicateDialogFlag clears.
     */
    fun addLenderToList(lender: AmendmentFinanceProvider) {
        lender.partyId?.let {
            doChangesExist = true
            if (hasLenderNotBeingStored(it)) {
                _editFinancialProviders?.financeProvidersFields?.add(lender)

                checkIfLenderListIsEmpty()
            } else {
                displayNoDuplicateDialog.asMutable().postValue(true)
            }
        }
    }

    fun displayErrorMessageHandler(shouldDisplayErrorMessage: Boolean) {
        displayErrorMessage.asMutable().postValue(shouldDisplayErrorMessage)
    }

    fun getLenderList(): List<AmendmentFinanceProvider> =
        _editFinancialProviders?.financeProvidersFields ?: emptyList()

    fun getProviderList(): List<AmendmentFinanceProvider> =
        _editFinancialProviders?.availableFinanceProvidersList ?: emptyList()

    fun noLenderAction() = _editFinancialProviders?.lenderNotFoundAction

    /**
     * lenderPosition indexes the list that getLenderList returns; removeAt throws if it is out of
     * range.
     */
    fun onRemoveLenderFromList(lenderPosition: Int) =
        _editFinancialProviders?.financeProvidersFields?.let {
            doChangesExist = true
            it.removeAt(lenderPosition)
            checkIfLenderListIsEmpty()
        }

    /**
     * Continue tracking is sent even when validation then blocks the save.
     */
    fun onSaveActionPressed(policyId: String?, assetId: String?) {
        _editFinancialProviders?.continueTracking?.let {
            tracker.trackTracking(it)
        }

        providerListVisible.value?.let { listVisibility ->
            val financeProviders = _editFinancialProviders?.financeProvidersFields
            // Blocks the save only when the list is shown and empty. For example, YES with zero
            // lenders shows the error, while NO submits.
            val shouldDisplayDialog = (financeProviders.isNullOrEmpty() && listVisibility)

            if (shouldDisplayDialog) {
                displayErrorMessageHandler(shouldDisplayDialog)
            } else {
                onSubmitToSummaryOfChanges(policyId, assetId)
            }
        }
    }

    /**
     * The contact-history action is tracked on every call, but the data loads only once.
     */
    fun onViewCreated(policyId: String, assetId: String) {
        if (shouldRefreshOnReturn) {
            shouldRefreshOnReturn = false
            getFinancialProviders(policyId, assetId)
        }
        tracker.trackPolicyContactHistoryAction(policyId, ContactHistoryAction.EDIT_FINANCE_DETAILS)
    }

    fun resetNoDuplicateDialogFlag() {
        displayNoDuplicateDialog.asMutable().postValue(false)
    }

    fun retryGetFinancialProviders(policyId: String, assetId: String) {
        getFinancialProviders(policyId, assetId)
    }

    /**
     * Marks changes only when the value differs from the server default. Each option's selected
     * flag is set by a case-sensitive match. NO hides the error and the header, YES recalculates
     * the header, and any other value, null included, only hides the list.
     */
    fun setProviderFinancialSelectedValue(value: String?) {
        if (value != _editFinancialProviders?.getDefaultSelectedProvidersOptions()?.value) {
            doChangesExist = true
        }
        hasFinancialProviderValue = value
        providerListVisible.asMutable().postValue(value == YES_VALUE)

        _editFinancialProviders?.financeAvailabilityOptions?.options?.forEach {
            it.selected = it.value.equals(value, ignoreCase = false)
        }

        when (value) {
            NO_VALUE -> {
                displayErrorMessageHandler(false)
                noFinanceHeaderDisplay.asMutable().postValue(false)
            }
            YES_VALUE -> checkIfLenderListIsEmpty()
        }
    }

    /**
     * Re-posts Loaded with the current model, for example to leave an error state; does nothing if
     * nothing has loaded.
     */
    fun showLoadedState() {
        _editFinancialProviders?.let {
            _screenState.postValue(EditFinancialProviderScreenState.Loaded(it))
        }
    }

    fun trackAddLenderAction(trackAction: Tracking) {
        tracker.trackTracking(trackAction)
    }

    /**
     * Returns null and tracks nothing when the model or its add-lender tracking is absent.
     */
    fun trackAddLenderDisplayTracking() =
        _editFinancialProviders?.addLenderDisplayTracking?.let(tracker::trackTracking)

    companion object {
        // Option values compared against financeAvailabilityOptions entries; NO_VALUE is public
        // while YES_VALUE stays private.
        private const val YES_VALUE = "YES"
        const val NO_VALUE = "NO"
    }
}
