/*
 * Drives a screen where the user picks an effective date for a policy amendment. It loads the
 * effective date for a policy, exposes loading, loaded, saving and error states through
 * screenState, and on continue requests an amendment authority before posting a navigation action
 * id. The loaded EffectiveDate is kept in _effectiveDate and reused by continue and by tracking,
 * so a load must succeed first or continue ends in a save error. The future-date radio choice and
 * the picked date are held in plain fields and mirrored to futureDateVisible and displayDate for
 * the view.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentDestination
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.EffectiveDate
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.usecase.GenerateAmendmentAuthorityUseCase
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.usecase.GetEffectiveDateUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.android.components.forminput.RadioGroupItem
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger

class EffectiveDateViewModel(
    private val getEffectiveDateUseCase: GetEffectiveDateUseCase,
    private val generateAmendmentAuthorityUseCase: GenerateAmendmentAuthorityUseCase,
    private val effectiveDateUtil: EffectiveDateUtil = EffectiveDateUtil(),
    private val logger: ErrorLogger,
    private val tracker: CommonTracker
) : ViewModel() {

    private val _screenState = MutableLiveData<EffectiveDateScreenState>()
    val screenState: LiveData<EffectiveDateScreenState> = _screenState.asLiveData()

    private val _navigateToEditDestination = SingleLiveEvent<Int>()
    val navigateToEditDestination: LiveData<Int> = _navigateToEditDestination.asLiveData()

    private var _destination: EditAmendmentDestination? = null

    private var _effectiveDate: EffectiveDate? = null

    /**
     * Starts true so the first onViewCreated loads data, then is cleared so later calls skip the
     * reload unless a caller sets it back to true.
     */
    var shouldRefreshOnReturn = true

    private var selectedFutureDateOption: String? = null
    private var selectedDate: Long? = null

    fun onViewCreated(editAmendmentDestination: EditAmendmentDestination, policyId: String?) {
        _destination = editAmendmentDestination
        if (shouldRefreshOnReturn) {
            shouldRefreshOnReturn = false
            getEffectiveDate(policyId)
        }
    }

    fun onClickContinue(policyId: String?) {
        onContinueTracking()
        generateAmendmentAuthority(policyId, _effectiveDate)
    }

    fun retryGetEffectiveDate(policyId: String?) {
        getEffectiveDate(policyId)
    }

    private fun generateAmendmentAuthority(
        policyId: String?,
        effectiveDate: EffectiveDate?
    ) {
        // A missing policy id, or no loaded date because loading has not succeeded, is shown as a
        // save error without calling the use case.
        if (policyId == null || effectiveDate == null) {
            return handleSaveError(AppException.GenericException())
        }

        _screenState.postValue(EffectiveDateScreenState.Saving)
        viewModelScope.launch {
            // The picked date is sent only when the future-date option is "YES"; any other option
            // sends null.
            val requestedDate = if (selectedFutureDateOption == YES_VALUE) selectedDate else null
            when (val result = generateAmendmentAuthorityUseCase(policyId, effectiveDate, requestedDate)) {
                is TaskResult.Success -> navigateToEditScreen()
                is TaskResult.Failure -> handleSaveError(result.error)
            }
        }
    }

    private fun getEffectiveDate(policyId: String?) {
        // Without a policy id the loading error state is shown and nothing is fetched.
        if (policyId == null) {
            return handleLoadingError(AppException.GenericException())
        }

        _screenState.postValue(EffectiveDateScreenState.Loading)
        viewModelScope.launch {
            when (val result = getEffectiveDateUseCase(policyId)) {
                is TaskResult.Success -> {
                    // Display tracking fires only while no date has been loaded yet, so a later
                    // successful reload does not track again.
                    if (_effectiveDate == null) {
                        onViewTracking(result.item)
                    }

                    _effectiveDate = result.item
                    val model = EffectiveDateUiModel.from(result.item)
                    // Assigned directly because viewModelScope runs this coroutine on the main
                    // thread by default.
                    _screenState.value = EffectiveDateScreenState.Loaded(model)
                    // A model without a default option falls back to "YES", which makes the date
                    // field visible; a null default date then leaves any earlier selection in
                    // place.
                    setSelectedFutureDateOption(model.defaultSelectedFutureDateOption?.value ?: YES_VALUE)
                    setSelectedDate(effectiveDateUtil.getDefaultDate(result.item))
                }

                is TaskResult.Failure -> handleLoadingError(result.error)
            }
        }
    }

    /**
     * Unprocessable errors get their own state; any other error has its ErrorLoadingFlow posted
     * from the block passed to onHandledViewException.
     */
    private fun handleLoadingError(appException: AppException) {
        when (appException) {
            is AppException.UnprocessableException -> {
                _screenState.postValue(
                    EffectiveDateScreenState.Error.ErrorUnprocessableFlow(
                        appException
                    )
                )
            }
            else -> appException.onHandledViewException {
                _screenState.postValue(EffectiveDateScreenState.Error.ErrorLoadingFlow(appException))
            }
        }
    }

    /**
     * Same routing as handleLoadingError but posts ErrorSaveFlow, so the view can tell a failed
     * save from a failed load.
     */
    private fun handleSaveError(appException: AppException) {
        when (appException) {
            is AppException.UnprocessableException -> {
                _screenState.postValue(
                    EffectiveDateScreenState.Error.ErrorUnprocessableFlow(
                        appException
                    )
                )
            }
            else -> appException.onHandledViewException {
                _screenState.postValue(EffectiveDateScreenState.Error.ErrorSaveFlow(appException))
            }
        }
    }

    /**
     * If onViewCreated never set a destination, a successful save posts no navigation.
     */
    private fun navigateToEditScreen() {
        _destination?.let {
            _navigateToEditDestination.postValue(it.navActionId)
        }
    }

    /**
     * Uses the date-specific tracking when "YES" is selected, otherwise the plain one; if that
     * value or the loaded date is null nothing is tracked.
     */
    private fun onContinueTracking() {
        val continueTracking = if (selectedFutureDateOption == YES_VALUE) {
            _effectiveDate?.continueWithDateTracking
        } else {
            _effectiveDate?.continueTracking
        } ?: return

        tracker.trackTracking(continueTracking)
    }

    private fun onViewTracking(effectiveDate: EffectiveDate) {
        val displayTracking = effectiveDate.displayTracking ?: return

        tracker.trackTracking(displayTracking)
    }

    /**
     * Puts the screen into the loading error state and reports an IllegalStateException naming
     * RadioGroupItem to the logger.
     */
    fun onInvalidRadioGroupItemState() {
        handleLoadingError(AppException.GenericException())
        logger.report(
                TAG,
                IllegalStateException(
                        "Invalid ${RadioGroupItem::class.java.name} in addItems call"
                ),
                false
        )
    }


    /**
     * Any value other than "YES", including null, hides the future date.
     */
    fun setSelectedFutureDateOption(value: String?) {
        selectedFutureDateOption = value
        futureDateVisible.asMutable().postValue(value == YES_VALUE)
    }

    /**
     * Null is ignored so the previous date and its display text stay; otherwise the text is
     * formatted by effectiveDateUtil.
     */
    fun setSelectedDate(value: Long?) {
        if (value == null) return

        selectedDate = value
        displayDate.asMutable().postValue(effectiveDateUtil.getDisplayDate(value))
    }

    fun getSelectedDate(): Long? {
        return selectedDate
    }

    /**
     * The calendar opens on the user's picked date when there is one, else on the caller's
     * default.
     */
    fun getOpenCalenderDate(defaultDate: Long): Long {
        return selectedDate ?: defaultDate
    }

    /**
     * Exposed as read-only LiveData; the setters above post to it through asMutable.
     */
    val futureDateVisible: LiveData<Boolean> = MutableLiveData<Boolean>()

    val displayDate: LiveData<String> = MutableLiveData<String>()

    companion object {
        private const val YES_VALUE = "YES"
        private const val NO_VALUE = "NO"
    }
}
