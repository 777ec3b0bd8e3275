/*
 * Holds the state of an add-driver form: a mutable AddDriver model, received once through
 * onViewCreated, is edited in place by the input handlers. Every handler then re-maps that model
 * to a UI model and posts a Loaded screen state. Each handler first clears the matching field
 * error in addDriverValidation, then updates the chosen option or value, and some also set
 * doChangesExist. Saving posts Saving, checks the ids, then runs the validate use case in
 * viewModelScope. Success emits the returned driver as a navigation event; a validation failure
 * becomes field errors plus a scroll target, and any other failure becomes an error screen state.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.usecase.HandleAddDriverErrorsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.usecase.ValidateAddDriverUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model.ValidationAddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model.mapper.toUiModel
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view.EffectiveDateUtil
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.stripAccents
import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.android.components.forminput.DropDownItem
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.util.isNotNullOrEmpty

/**
 * The EditAmendmentExitHandler members are supplied by interface delegation to the exitHandler
 * constructor argument, so exit behaviour is whatever that instance does.
 */
class AddDriverViewModel(
    private val validateAddDriverUseCase: ValidateAddDriverUseCase,
    private val handleAddDriverErrorUseCase: HandleAddDriverErrorsUseCase,
    private val effectiveDateUtil: EffectiveDateUtil = EffectiveDateUtil(),
    private val logger: ErrorLogger,
    private val tracker: CommonTracker,
    exitHandler: EditAmendmentExitHandler
) : ViewModel(), EditAmendmentExitHandler by exitHandler {

    /**
     * Form model, null until onViewCreated supplies one. Handlers mutate its inputs in place
     * rather than replacing it, and showLoadedState posts a generic error while it is still null.
     */
    private var _addDriver: AddDriver? = null

    /**
     * Last date of birth picked, in epoch millis; only onDobInputChanged sets it, and getDOBValue
     * reads it back.
     */
    private var selectedDate: Long? = null

    /**
     * Guard that lets onViewCreated take effect once per ViewModel instance, so a recreated view
     * keeps the edited model instead of resetting it to fresh argument data.
     */
    private var hasNotLoaded = true

    /**
     * Starts as Loading until a model arrives through onViewCreated.
     */
    private val _screenState = MutableLiveData<AddDriverScreenState>(AddDriverScreenState.Loading)
    val screenState: LiveData<AddDriverScreenState> = _screenState.asLiveData()

    /**
     * Null means no validation result has arrived yet; while it is null, the per-field ?.copy
     * calls in the handlers post null again and clear nothing.
     */
    private val _addDriverValidation = MutableLiveData<ValidationAddDriver?>(null)
    val addDriverValidation: LiveData<ValidationAddDriver?> = _addDriverValidation.asLiveData()

    /**
     * Set only from getScrollLocation, after a failed validation, and points at the first failing
     * field.
     */
    private val _errorScrollLocation = SingleLiveEvent<AddDriverScrollLocation>()
    val errorScrollLocation: LiveData<AddDriverScrollLocation> = _errorScrollLocation.asLiveData()

    /**
     * Receives the VehicleDriver returned by a successful validateAddDriverUseCase call.
     */
    private val _navigateToDriversListWithDriver = SingleLiveEvent<VehicleDriver>()
    val navigateToDriversListWithDriver: LiveData<VehicleDriver> = _navigateToDriversListWithDriver.asLiveData()

    /**
     * index is the position of this incident in the per-incident error lists, which lets the
     * mapIndexed calls clear a single entry.
     */
    enum class AddDriverIncidentNumber(val index: Int) {
        FIRST_INCIDENT(0),
        SECOND_INCIDENT(1)
    }

    /**
     * Declared in the same top-to-bottom order in which getScrollLocation checks the errors.
     */
    enum class AddDriverScrollLocation {
        FIRST_NAME,
        LAST_NAME,
        DOB,
        LICENCE_AGE,
        GENDER,
        DRIVING_OFFENCE,
        OFFENCE_DATE,
        OFFENCE_DURATION,
        OFFENCE_DISQUALIFICATION,
        INCIDENT_COUNT,
        INCIDENT_ONE_TYPE,
        INCIDENT_ONE_INVOLVEMENT,
        INCIDENT_ONE_DATE,
        INCIDENT_TWO_TYPE,
        INCIDENT_TWO_INVOLVEMENT,
        INCIDENT_TWO_DATE
    }

    /**
     * Result may be null, so callers reach the incident inputs through ?.let.
     */
    private fun getChangedIncidentQuestion(
        addDriver: AddDriver,
        incidentNum: AddDriverIncidentNumber
    ) = when (incidentNum) {
        AddDriverIncidentNumber.FIRST_INCIDENT -> addDriver.incidentOneQuestion
        AddDriverIncidentNumber.SECOND_INCIDENT -> addDriver.incidentTwoQuestion
    }

    /**
     * Returns nothing; it posts the first field that has an error, in form order. For example, if
     * both lastNameError and incidentTypeErrors[1] are set, LAST_NAME is posted. getOrNull keeps
     * lists shorter than two entries from throwing, and when no error is found nothing is posted.
     */
    private fun getScrollLocation(data: ValidationAddDriver) {
        when {
            isNotNullOrEmpty(data.firstNameError) -> AddDriverScrollLocation.FIRST_NAME
            isNotNullOrEmpty(data.lastNameError) -> AddDriverScrollLocation.LAST_NAME
            isNotNullOrEmpty(data.dateOfBirthError) -> AddDriverScrollLocation.DOB
            isNotNullOrEmpty(data.licenseAgeError) -> AddDriverScrollLocation.LICENCE_AGE
            isNotNullOrEmpty(data.genderError) -> AddDriverScrollLocation.GENDER
            isNotNullOrEmpty(data.drivingOffenceError) -> AddDriverScrollLocation.DRIVING_OFFENCE
            isNotNullOrEmpty(data.drivingOffenceDateError) -> AddDriverScrollLocation.OFFENCE_DATE
            isNotNullOrEmpty(data.drivingOffenceDurationError) -> AddDriverScrollLocation.OFFENCE_DURATION
            isNotNullOrEmpty(data.drivingOffenceDisqualificationError) -> AddDriverScrollLocation.OFFENCE_DISQUALIFICATION
            isNotNullOrEmpty(data.incidentCountError) -> AddDriverScrollLocation.INCIDENT_COUNT
            isNotNullOrEmpty(data.incidentTypeErrors?.getOrNull(0)) -> AddDriverScrollLocation.INCIDENT_ONE_TYPE
            isNotNullOrEmpty(data.incidentInvolvementErrors?.getOrNull(0)) -> AddDriverScrollLocation.INCIDENT_ONE_INVOLVEMENT
            isNotNullOrEmpty(data.incidentDateErrors?.getOrNull(0)) -> AddDriverScrollLocation.INCIDENT_ONE_DATE
            isNotNullOrEmpty(data.incidentTypeErrors?.getOrNull(1)) -> AddDriverScrollLocation.INCIDENT_TWO_TYPE
            isNotNullOrEmpty(data.incidentInvolvementErrors?.getOrNull(1)) -> AddDriverScrollLocation.INCIDENT_TWO_INVOLVEMENT
            isNotNullOrEmpty(data.incidentDateErrors?.getOrNull(1)) -> AddDriverScrollLocation.INCIDENT_TWO_DATE
            else -> null
        }?.let { _errorScrollLocation.postValue(it) }
    }

    /**
     * The state is posted inside the onHandledViewException block. UnprocessableException gets its
     * own error state and every other exception gets the exit-flow error state.
     */
    private fun handleError(appException: AppException) {
        appException.onHandledViewException {
            val errorState = if (appException is AppException.UnprocessableException) {
                AddDriverScreenState.Error.ErrorUnprocessableFlow(appException)
            } else {
                AddDriverScreenState.Error.ErrorExitFlow(appException)
            }
            _screenState.postValue(errorState)
        }
    }

    private fun handleValidationErrors(exception: AppException.ValidationException) {
        // The safe cast turns data of any other type into null, which is still passed to the error
        // use case.
        val data = exception.data as? AddDriver?
        when (val result = handleAddDriverErrorUseCase.invoke(data)) {
            is TaskResult.Success -> {
                // The scroll target and field errors are posted, then the form is re-rendered as
                // Loaded, replacing the Saving state that saveAddDriver set.
                getScrollLocation(result.item)
                _addDriverValidation.postValue(result.item)
                showLoadedState()
            }

            is TaskResult.Failure -> handleError(result.error)
        }
    }

    /**
     * Only ValidationException is turned into field errors; all other failures become screen error
     * states.
     */
    private fun onSaveFailure(appException: AppException) {
        if (appException is AppException.ValidationException) {
            handleValidationErrors(appException)
        } else {
            handleError(appException)
        }
    }

    /**
     * Uses the current model's saveTracking; nothing is tracked when the model or its tracking is
     * null.
     */
    private fun onSaveTracking() {
        _addDriver?.saveTracking?.let { tracker.trackTracking(it) }
    }

    private fun onViewTracking(addDriver: AddDriver) {
        addDriver.viewTracking?.let { tracker.trackTracking(it) }
    }

    private fun saveAddDriver(policyId: String?, assetId: String?) {
        // Saving is posted before the id check, so a blank policyId or assetId changes Saving
        // straight into an error state.
        _screenState.postValue(AddDriverScreenState.Saving)
        if (policyId.isNullOrBlank() || assetId.isNullOrBlank()) {
            handleError(AppException.GenericException())
            return
        }

        viewModelScope.launch {
            // _addDriver is read when the coroutine runs, and it may still be null here.
            when (val result = validateAddDriverUseCase(policyId, assetId, _addDriver)) {
                is TaskResult.Success -> _navigateToDriversListWithDriver.postValue(result.item)
                is TaskResult.Failure -> onSaveFailure(result.error)
            }
        }
    }

    /**
     * Example: if no date was picked, selectedDate is null and defaultDate is returned unchanged.
     */
    fun getDOBValue(defaultDate: Long): Long {
        return selectedDate ?: defaultDate
    }

    /**
     * Re-renders the loaded form, which replaces any error state as long as a model is held.
     */
    fun hideError() {
        showLoadedState()
    }

    fun onDobInputChanged(value: Long) {
        // The error is cleared before the model is updated, so the Loaded state below renders
        // without it.
        _addDriverValidation.postValue(_addDriverValidation.value?.copy(dateOfBirthError = null))
        selectedDate = value

        // The picked millis are formatted with DateFormats.dd_mm_yyyy; only a non-empty result
        // marks the form as changed.
        val date = effectiveDateUtil.getDisplayDate(value, DateFormats.dd_mm_yyyy)
        _addDriver?.run {
            if (isNotNullOrEmpty(date)) {
                doChangesExist = true
            }
            dateOfBirthInput?.value = date
        }
        showLoadedState()
    }

    fun onDriverOffenceDateInputItemSelected(value: String) {
        _addDriverValidation.postValue(
            _addDriverValidation.value?.copy(
                drivingOffenceDateError = null
            )
        )
        // Radio-style selection: the option whose value matches becomes selected and every other
        // option is deselected.
        _addDriver?.drivingOffenceQuestions?.dateInput?.options?.forEach {
            it.selected = it.value == value
        }
        showLoadedState()
    }

    fun onDriverOffenceDisqualificationInputItemSelected(value: String) {
        _addDriverValidation.postValue(
            _addDriverValidation.value?.copy(
                drivingOffenceDisqualificationError = null
            )
        )
        _addDriver?.drivingOffenceQuestions?.disqualificationInput?.options?.forEach {
            it.selected = it.value == value
        }
        showLoadedState()
    }

    fun onDriverOffenceDurationInputItemSelected(value: String) {
        _addDriverValidation.postValue(
            _addDriverValidation.value?.copy(
                drivingOffenceDurationError = null
            )
        )
        _addDriver?.drivingOffenceQuestions?.durationInput?.options?.forEach {
            it.selected = it.value == value
        }
        showLoadedState()
    }

    fun onDriverOffenceInputItemSelected(value: String) {
        _addDriverValidation.postValue(_addDriverValidation.value?.copy(drivingOffenceError = null))
        _addDriver?.run {
            // singleOrNull gives null when no option is selected or more than one is. With no
            // prior selection, any value therefore counts as a change.
            val selectedValue = drivingOffenceInput?.options?.singleOrNull { it.selected == true }?.value
            if (selectedValue != value) {
                doChangesExist = true
            }
            this.drivingOffenceInput?.options?.forEach { it.selected = it.value == value }
        }
        showLoadedState()
    }

    fun onFirstNameInputChanged(value: String) {
        _addDriverValidation.postValue(_addDriverValidation.value?.copy(firstNameError = null))
        _addDriver?.run {
            // Any non-empty value marks a change, even one equal to the previous text. Clearing
            // the field never resets the flag.
            if (isNotNullOrEmpty(value)) {
                doChangesExist = true
            }
            // Accents are stripped before the name is stored in the model.
            this.firstNameInput?.value = value.stripAccents()
        }
        showLoadedState()
    }

    fun onGenderInputItemSelected(value: String) {
        _addDriverValidation.postValue(_addDriverValidation.value?.copy(genderError = null))
        _addDriver?.run {
            val selectedValue = this.genderInput?.options?.singleOrNull { it.selected == true }?.value
            if (selectedValue != value) {
                doChangesExist = true
            }
            this.genderInput?.options?.forEach { it.selected = it.value == value }
        }
        showLoadedState()
    }

    fun onIncidentCountInputItemSelected(value: String) {
        // Changing the count clears the count error and all three per-incident error lists at
        // once.
        _addDriverValidation.postValue(
            _addDriverValidation.value?.copy(
                incidentCountError = null,
                incidentTypeErrors = null,
                incidentInvolvementErrors = null,
                incidentDateErrors = null,
            )
        )
        _addDriver?.run {
            val selectedValue = this.incidentCountInput?.options?.singleOrNull { it.selected == true }?.value
            if (selectedValue != value) {
                doChangesExist = true
            }
            this.incidentCountInput?.options?.forEach { it.selected = it.value == value }
        }
        showLoadedState()
    }

    fun onIncidentDateInputItemSelected(value: String, incidentNum: AddDriverIncidentNumber) {
        _addDriverValidation.postValue(
            _addDriverValidation.value?.copy(
                incidentDateErrors = _addDriverValidation.value?.incidentDateErrors?.mapIndexed { index, error ->
                    if (index == incidentNum.index) {
                        null
                    } else {
                        error
                    }
                }
            )
        )
        _addDriver?.let { addDriver ->
            getChangedIncidentQuestion(addDriver, incidentNum)?.let {
                it.dateInput?.options?.forEach { option ->
                    option.selected = option.value == value
                }
            }
        }
        showLoadedState()
    }

    fun onIncidentInvolvementInputItemSelected(value: String, incidentNum: AddDriverIncidentNumber) {
        _addDriverValidation.postValue(
            _addDriverValidation.value?.copy(
                incidentInvolvementErrors = _addDriverValidation.value?.incidentInvolvementErrors?.mapIndexed { index, error ->
                    if (index == incidentNum.index) {
                        null
                    } else {
                        error
                    }
                }
            )
        )
        _addDriver?.let { addDriver ->
            getChangedIncidentQuestion(addDriver, incidentNum)?.let {
                it.involvementInput?.options?.forEach { option ->
                    option.selected = option.value == value
                }
            }
        }
        showLoadedState()
    }

    fun onIncidentTypeInputItemSelected(value: String, incidentNum: AddDriverIncidentNumber) {
        _addDriverValidation.postValue(
            _addDriverValidation.value?.copy(
                incidentTypeErrors = _addDriverValidation.value?.incidentTypeErrors?.mapIndexed { index, error ->
                    if (index == incidentNum.index) {
                        null
                    } else {
                        error
                    }
                }
            )
        )
        _addDriver?.let { addDriver ->
            getChangedIncidentQuestion(addDriver, incidentNum)?.let {
                it.typeInput?.options?.forEach { option ->
                    option.selected = option.value == value
                }
            }
        }
        showLoadedState()
    }

    /**
     * Shows the generic error state first, then logs an IllegalStateException that names
     * DropDownItem.
     */
    fun onInvalidDropdownItemState() {
        handleError(AppException.GenericException())
        logger.report(
            TAG,
            IllegalStateException("Invalid ${DropDownItem::class.java.name} in addItems call"),
            false
        )
    }

    /**
     * Same as the dropdown case, but the logged exception names RadioGroupItem.
     */
    fun onInvalidRadioGroupItemState() {
        handleError(AppException.GenericException())
        logger.report(
            TAG,
            IllegalStateException("Invalid ${RadioGroupItem::class.java.name} in addItems call"),
            false
        )
    }

    fun onLastNameInputChanged(value: String) {
        _addDriverValidation.postValue(_addDriverValidation.value?.copy(lastNameError = null))
        _addDriver?.run {
            // Like the first name, a non-empty value sets doChangesExist even when it is
            // unchanged.
            if (isNotNullOrEmpty(value)) {
                doChangesExist = true
            }
            this.lastNameInput?.value = value.stripAccents()
        }
        showLoadedState()
    }

    fun onLicenseAgeInputChanged(value: String) {
        _addDriverValidation.postValue(_addDriverValidation.value?.copy(licenseAgeError = null))
        _addDriver?.run {
            if (isNotNullOrEmpty(value)) {
                doChangesExist = true
            }
            // Unlike the name fields, the licence age is stored exactly as typed, without
            // stripAccents.
            this.licenseAgeInput?.value = value
        }
        showLoadedState()
    }

    /**
     * Save tracking fires before saveAddDriver, so it is recorded even when the save stops on
     * blank ids.
     */
    fun onSaveButtonClicked(
        policyId: String?,
        assetId: String?
    ) {
        onSaveTracking()
        saveAddDriver(policyId, assetId)
    }

    /**
     * If data is null, _addDriver stays null, and showLoadedState then posts a generic error. A
     * later call cannot retry, because hasNotLoaded is already false.
     */
    fun onViewCreated(data: AddDriver?) {
        if (!hasNotLoaded) return
        hasNotLoaded = false
        // View tracking is sent only when no model has been held yet, and only for non-null data.
        if (_addDriver == null) data?.let { onViewTracking(it) }
        _addDriver = data
        showLoadedState()
    }

    /**
     * Every handler calls this after mutating the model. A null model, or a toUiModel result of
     * null, both end in the generic error state instead of Loaded.
     */
    fun showLoadedState() {
        _addDriver?.let {
            val uiData = it.toUiModel()
            if (uiData == null) {
                handleError(AppException.GenericException())
            } else {
                _screenState.postValue(AddDriverScreenState.Loaded(uiData))
            }
        } ?: handleError(AppException.GenericException())
    }
}
