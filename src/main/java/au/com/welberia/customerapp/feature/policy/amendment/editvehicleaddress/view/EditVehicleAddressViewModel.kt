/*
 * Drives a screen that edits a vehicle's address and parking option for a policy amendment.
 * Loading fetches an EditVehicleAddress through the get use case, caches it with its tracking
 * events and no-address action, and posts Loaded. Edits then replace the cached copy with modified
 * copies and set the change flag that comes from the delegated exit handler. Saving sends the
 * cached copy through the save use case and fires a one-shot summary navigation on success. Both
 * paths post Loading or Saving first, then a result or error state, and a null or blank policyId
 * or assetId turns into a generic error.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.model.EditVehicleAddress
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.usecase.GetEditVehicleAddressUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.usecase.SaveEditVehicleAddressUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class EditVehicleAddressViewModel(
    private val getEditVehicleAddressUseCase: GetEditVehicleAddressUseCase,
    private val saveEditVehicleAddressUseCase: SaveEditVehicleAddressUseCase,
    private val tracker: CommonTracker,
    exitHandler: EditAmendmentExitHandler
) : ViewModel(), EditAmendmentExitHandler by exitHandler {

    /**
     * Working copy of the screen data; null until the first successful load, so the getters and
     * updates below do nothing useful before then.
     */
    private var editVehicleAddress: EditVehicleAddress? = null
    /**
     * Taken from the loaded data and read when navigating to search address.
     */
    private var noAddressFoundAction: AppAction? = null
    private var onSavedTracking: Tracking? = null
    private var onViewSearchAddressTracking: Tracking? = null

    /**
     * Lets onViewCreated load only once per ViewModel, even when the view is created again while
     * this ViewModel is kept.
     */
    private var hasNotLoaded: Boolean = true

    private val _screenState = MutableLiveData<EditVehicleAddressScreenState>()
    val screenState = _screenState.asLiveData()

    private val _navigateToSummaryScreen = SingleLiveEvent<Unit>()
    val navigateToSummaryScreen = _navigateToSummaryScreen.asLiveData()

    private val _navigateToSearchAddress = SingleLiveEvent<SearchAddressNavigation>()
    val navigateToSearchAddress = _navigateToSearchAddress.asLiveData()

    private fun getEditVehicleAddress(policyId: String?, assetId: String?) {
        // Loading is posted before the ids are checked, so blank ids still pass through Loading
        // before the error state.
        _screenState.postValue(EditVehicleAddressScreenState.Loading)
        if (!policyId.isNullOrBlank() && !assetId.isNullOrBlank()) {
            viewModelScope.launch {
                when (val result = getEditVehicleAddressUseCase.invoke(policyId, assetId)) {
                    is TaskResult.Success -> handleGetSuccess(result.item)
                    is TaskResult.Failure -> handleLoadingError(result.error)
                }
            }
        } else {
            handleLoadingError(AppException.GenericException())
        }
    }

    private fun handleGetSuccess(data: EditVehicleAddress) {
        // The display event is tracked on each successful load, so a successful retry tracks it
        // again.
        data.displayTracking?.let { tracker.trackTracking(it) }
        onViewSearchAddressTracking = data.searchAddressTracking
        onSavedTracking = data.continueTracking
        noAddressFoundAction = data.noAddressAction
        // Cached before Loaded is posted so that observers reacting to Loaded can read it through
        // the getters.
        editVehicleAddress = data
        _screenState.postValue(EditVehicleAddressScreenState.Loaded(data))
    }

    private fun handleLoadingError(appException: AppException) {
        // Unprocessable errors get their own state whether they come from loading or saving; other
        // errors go through onHandledViewException, whose block posts the load-specific error.
        if (appException is AppException.UnprocessableException) {
            _screenState.postValue(
                EditVehicleAddressScreenState.Error.ErrorUnprocessableFlow(
                    appException
                )
            )
        } else {
            appException.onHandledViewException {
                _screenState.postValue(EditVehicleAddressScreenState.Error.ErrorLoadingFlow(appException))
            }
        }
    }

    private fun handleSavingError(appException: AppException) {
        if (appException is AppException.UnprocessableException) {
            _screenState.postValue(
                EditVehicleAddressScreenState.Error.ErrorUnprocessableFlow(
                    appException
                )
            )
        } else {
            // Same split as loading, but the fallback is the save-specific error state.
            appException.onHandledViewException {
                _screenState.postValue(EditVehicleAddressScreenState.Error.ErrorSaveFlow(appException))
            }
        }
    }

    private fun saveEditVehicleAddress(policyId: String?, assetId: String?) {
        _screenState.postValue(EditVehicleAddressScreenState.Saving)
        if (!policyId.isNullOrBlank() && !assetId.isNullOrBlank()) {
            viewModelScope.launch {
                // Sends the edited working copy, which may be null if nothing was loaded.
                when (val result = saveEditVehicleAddressUseCase.invoke(
                    policyId,
                    assetId,
                    editVehicleAddress
                )) {
                    is TaskResult.Success -> _navigateToSummaryScreen.postValue(Unit)
                    is TaskResult.Failure -> handleSavingError(result.error)
                }
            }
        } else {
            handleSavingError(AppException.GenericException())
        }
    }

    fun getAddressValue() = editVehicleAddress?.addressInput?.value

    /**
     * Reads the first option marked selected; a null flag counts as not selected.
     */
    fun getParkingValue() =
        editVehicleAddress?.parkingOptions?.options?.firstOrNull { it.selected == true }?.value

    fun onAddressInputUpdate(addressInput: Address) {
        // Re-picking the address already shown is ignored, so doChangesExist stays as it was.
        if (addressInput.displayAddress != getAddressValue()) {
            // The postal id is stored as a string; a null postalId clears the id.
            editVehicleAddress = editVehicleAddress?.copy(
                addressInput = editVehicleAddress?.addressInput?.copy(
                    value = addressInput.displayAddress,
                    id = addressInput.postalId?.toString()
                )
            )
            doChangesExist = true
        }
    }

    fun onNavigateToSearchAddress() {
        val action = noAddressFoundAction?.action
        val oldAddress = editVehicleAddress?.addressInput?.value
        val viewTracking = onViewSearchAddressTracking
        // Bundles the current action, address text and tracking so the search screen gets them in
        // one event.
        _navigateToSearchAddress.postValue(SearchAddressNavigation(action, oldAddress, viewTracking))
    }

    fun onParkingInputUpdate(parkingInput: String) {
        // For example, with options A selected and B not, input B gives A false and B true; input
        // matching no option leaves every option unselected.
        if (parkingInput != getParkingValue()) {
            editVehicleAddress = editVehicleAddress?.copy(
                parkingOptions = editVehicleAddress?.parkingOptions?.copy(
                    options = editVehicleAddress?.parkingOptions?.options?.mapIndexed { _, option ->
                        option.copy(selected = parkingInput == option.value)
                    }
                )
            )
            doChangesExist = true
        }
    }

    fun onSaveButtonClicked(policyId: String?, assetId: String?) {
        // The save event is tracked before the ids are validated, so it is also sent when saving
        // fails.
        onSavedTracking?.let { tracker.trackTracking(it) }
        saveEditVehicleAddress(policyId, assetId)
    }

    fun onViewCreated(policyId: String?, assetId: String?) {
        if (hasNotLoaded) {
            // Cleared before loading, so a failed first load is only repeated through
            // retryGetEditVehicleAddress.
            hasNotLoaded = false
            getEditVehicleAddress(policyId, assetId)
        }
    }

    /**
     * Skips the once-only guard and always reloads.
     */
    fun retryGetEditVehicleAddress(policyId: String?, assetId: String?) {
        getEditVehicleAddress(policyId, assetId)
    }

    /**
     * Re-posts the current edits, not the server data; nothing is posted if no load has succeeded.
     */
    fun showLoadedState() {
        editVehicleAddress?.let {
            _screenState.postValue(EditVehicleAddressScreenState.Loaded(it))
        }
    }
}
