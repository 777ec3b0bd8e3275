/*
 * A view model for the drivers-excess screen. loadConfig chooses named or undisclosed drivers from
 * the screen name, then either submits the given excess options or fetches the current data
 * through a use case inside viewModelScope. Either result reaches handleSuccess, which picks the
 * matching form, tracks it, publishes the form and radio items, and posts Loaded with the
 * explanation field; failures post an Error state. The driver details kept from a load back later
 * selections, so setSelectedOption publishes nothing until a load has stored that list.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.driversexcess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriverExcessDetails
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriversExcess
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriversExcessForm
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.usecase.GetDriversExcessUseCase
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.usecase.PutDriversExcessUseCase
import au.com.welberia.customerapp.feature.policy.amendment.util.toRadioGroupItem
import au.com.welberia.android.components.forminput.RadioGroupItem
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger

class DriversExcessViewModel(
    private val commonTracker: CommonTracker,
    private val logger: ErrorLogger,
    private val getDriversExcessUseCase: GetDriversExcessUseCase,
    private val putDriversExcessUseCase: PutDriversExcessUseCase
) : ViewModel() {

    /**
     * Set by loadConfig and null until then; handleSuccess treats null like false and uses the
     * named-driver data.
     */
    private var isDriverUndisclosed: Boolean? = null
    /**
     * Holds the last non-null driverDetails, so a later form without details keeps the earlier
     * list for selections.
     */
    private var _driversOpt: List<DriverExcessDetails>? = null

    val driversExcessForm: LiveData<DriversExcessForm> = MutableLiveData()
    val selectedDriver: LiveData<List<DriverExcessDetails>> = MutableLiveData()
    /**
     * Radio items built from the form's driver options, or an empty list when the form has none.
     */
    var driversOptions: LiveData<List<RadioGroupItem>> = MutableLiveData()
    /**
     * Starts as Loading, so the screen shows progress before loadConfig posts anything.
     */
    private val _screenState = MutableLiveData<DriversExcessScreenState>(DriversExcessScreenState.Loading)
    val screenState = _screenState.asLiveData()

    fun loadConfig(excessOptions: OptionsInput?, driverType: ActionScreenName?, policyId: String?, assetId: String?, assetType: String?, origin: String?, effectiveDate: String?) {
        _screenState.postValue(DriversExcessScreenState.Loading)
        // Any other screen name, including null, posts an Error and returns before any request is
        // made.
        isDriverUndisclosed = when (driverType) {
            ActionScreenName.POLICY_DRIVERS_EXCESSES -> {
                false
            }
            ActionScreenName.POLICY_UNDISCLOSED_DRIVERS_EXCESSES -> {
                true
            }
            else -> {
                handleError(AppException.GenericException())
                return
            }
        }
        // Non-null options mean a submission, and the PUT response is handled the same way as a
        // fetch.
        if (excessOptions != null) {
            putDriversExcess(policyId, assetId, assetType, excessOptions)
        } else {
            getDriversExcess(policyId, assetId, origin, effectiveDate)
        }
    }

    /**
     * Shows the generic error and also reports an IllegalStateException through the error logger.
     */
    fun onInvalidRadioGroupItemState() {
        handleError(AppException.GenericException())
        logger.report(TAG, IllegalStateException(
            "Invalid ${RadioGroupItem::class.java.name} in addItems call"), false)
    }

    /**
     * The Error state is posted only inside the onHandledViewException block, so whether it
     * appears depends on that function.
     */
    private fun handleError(appException: AppException) {
        appException.onHandledViewException {
            _screenState.postValue(DriversExcessScreenState.Error(appException))
        }
    }

    private fun putDriversExcess(policyId: String?, assetId: String?, assetType: String?, excessOptions: OptionsInput?) {
        // Null or blank ids post an Error before any coroutine starts. A null assetType is sent as
        // an empty string.
        if (policyId.isNullOrBlank() || assetId.isNullOrBlank()) {
            handleError(AppException.GenericException())
            return
        }

        viewModelScope.launch {
            when (val response = putDriversExcessUseCase.invoke(policyId, assetId, assetType.orEmpty(), excessOptions)) {
                is TaskResult.Success -> {
                    handleSuccess(response.item)
                }
                is TaskResult.Failure -> {
                    handleError(response.error)
                }
            }
        }
    }

    private fun getDriversExcess(policyId: String?, assetId: String?, origin: String?, effectiveDate: String?) {
        if (policyId.isNullOrBlank() || assetId.isNullOrBlank()) {
            handleError(AppException.GenericException())
            return
        }
        viewModelScope.launch {
            when (val response = getDriversExcessUseCase.invoke(policyId, assetId, origin, effectiveDate)) {
                is TaskResult.Success -> {
                    handleSuccess(response.item)
                }
                is TaskResult.Failure -> {
                    handleError(response.error)
                }
            }
        }
    }

    private fun handleSuccess(driversExcess: DriversExcess) {
        // Example: when isDriverUndisclosed is true the unnamed-driver form is used; when it is
        // false or null the named-driver form is used. A missing form becomes an Error.
        val driversExcessForm = if (isDriverUndisclosed == true) driversExcess.unnamedDriverExcessData else driversExcess.namedDriverExcessData
        if (driversExcessForm != null) {
            loadingModel(driversExcessForm)
            _screenState.postValue(DriversExcessScreenState.Loaded(driversExcess.excessExplainedField))
        } else {
            handleError(AppException.GenericException())
        }
    }

    private fun loadingModel(data: DriversExcessForm) {
        data.tracking?.let { commonTracker.trackTracking(it) }
        driversExcessForm.asMutable().postValue(data)
        // The form is posted before the options and the selection, so observers may see it first.
        driversOptions.asMutable().postValue(data.driversOptions?.options?.map { it.toRadioGroupItem() } ?: emptyList())
        data.driverDetails?.let {
            _driversOpt = it
        }
        // The initial selection is the first option with selected == true. If none is marked,
        // selectedDriver keeps its previous value.
        getSelectedDriverExcessDetails(data.driversOptions?.options?.find {
            it.selected == true
        }?.value)
    }

    private fun getSelectedDriverExcessDetails(selectedUser: String?) {
        if (selectedUser == null) return
        // Example: selecting "d1" keeps every stored detail whose conditions contain "d1". If the
        // list was never stored, nothing is posted. If nothing matches, an empty list is still
        // posted.
        val selected = _driversOpt?.filter {
            it.conditions?.contains(selectedUser) == true
        } ?: return
        selectedDriver.asMutable().postValue(selected.toList())
    }

    /**
     * Uses the same filter as the initial selection in loadingModel, so it depends on the list
     * from the last load.
     */
    fun setSelectedOption(value: String) {
        getSelectedDriverExcessDetails(value)
    }
}
