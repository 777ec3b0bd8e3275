/*
 * Drives the screen where a user requests a certificate of currency for a policy. It loads the
 * screen configuration through a use case, maps it to a UI model and shows the delivery method,
 * email and cover choices as separate LiveData states. The view must call onViewCreated first,
 * then onScreenConfigApplied once it has rendered the config. User choices are also kept in the
 * "previously…" fields, so a reload or a switch between email and post can put them back.
 * onClickGenerateCoc sends the choices, and server validation errors come back as inline error
 * LiveData. Every write goes through postValue, so reading .value right after a write can still
 * return the old value.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.policy.analytics.domain.model.PolicyEventName
import au.com.welberia.customerapp.feature.policy.analytics.domain.model.PolicyViewName
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.model.CertificateOfCurrency
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.usecase.GenerateCertificateOfCurrencyUseCase
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.usecase.GetCertificateOfCurrencyConfigUseCase
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.usecase.ValidateCertificateOfCurrencyEmailUseCase
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCertificateOfCurrency
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocCoverType
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocDeliveryMethodType
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.mapper.toUiModel
import au.com.welberia.customerapp.feature.policy.requestcoc.view.util.RequestCertificateOfCurrencyUtils
import au.com.welberia.customerapp.feature.policy.requestcoc.view.util.RequestCertificateOfCurrencyUtilsImpl
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.util.format
import au.com.welberia.android.components.forminput.RadioGroupItem
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Implements RequestCertificateOfCurrencyUtils by forwarding to utils. It defaults to
 * RequestCertificateOfCurrencyUtilsImpl, so a caller can pass in another implementation.
 */
class RequestCertificateOfCurrencyViewModel constructor(
    private val logger: ErrorLogger,
    private val getCocConfigUseCase: GetCertificateOfCurrencyConfigUseCase,
    private val generateCocUseCase: GenerateCertificateOfCurrencyUseCase,
    private val validateCocEmailUseCase: ValidateCertificateOfCurrencyEmailUseCase,
    private val utils: RequestCertificateOfCurrencyUtils = RequestCertificateOfCurrencyUtilsImpl(),
    private val tracker: PolicyTracker,
    private val refreshHandler: RefreshHandler,
) : ViewModel(), RequestCertificateOfCurrencyUtils by utils {

    /**
     * Runs once per ViewModel instance. A view recreated under the same ViewModel is not tracked
     * again.
     */
    init {
        tracker.trackView(PolicyViewName.REQUEST_COC_VIEW)
    }

    /**
     * Carries the page-level loading, error and ShowUI states. onBackPressed reads its current
     * value to tell whether an error page is showing.
     */
    private val _canObserveUiState = SingleLiveEvent<RequestCocCanObserveUiState>()
    val canObserveUiState = _canObserveUiState.asLiveData()

    private val _screenConfig = MutableLiveData<UiCertificateOfCurrency>()
    val screenConfig = _screenConfig.asLiveData()

    /**
     * Stays Hidden until onScreenConfigApplied posts Unselected, or the remembered Selected value.
     */
    private val _deliveryMethodState = MutableLiveData<RequestCocDeliveryMethodState>(RequestCocDeliveryMethodState.Hidden)
    val deliveryMethodState: LiveData<RequestCocDeliveryMethodState> = _deliveryMethodState.asLiveData()

    /**
     * Becomes AlwaysHidden when the config has no email options. safelyUpdateEmailSelectorState
     * never replaces that state afterwards.
     */
    private val _emailAddressSelectorState = MutableLiveData<RequestCocEmailSelectorState>(RequestCocEmailSelectorState.Hidden)
    val emailAddressSelectorState: LiveData<RequestCocEmailSelectorState> = _emailAddressSelectorState.asLiveData()

    private val _emailInputState = MutableLiveData<RequestCocEmailInputState>(RequestCocEmailInputState.Hidden)
    val emailInputState: LiveData<RequestCocEmailInputState> = _emailInputState.asLiveData()

    /**
     * Stays Undetermined unless the loaded config names a SINGLE or MULTI cover type.
     */
    private val _policyCoverState = MutableLiveData<RequestCocCoverSelectorState>(RequestCocCoverSelectorState.Undetermined)
    val policyCoverState: LiveData<RequestCocCoverSelectorState> = _policyCoverState.asLiveData()

    private val _showPostalAddress = MutableLiveData(false)
    val showPostalAddress: LiveData<Boolean> = _showPostalAddress.asLiveData()

    /**
     * The three error LiveData hold the text of a server error. Posting null clears the message.
     */
    private val _deliveryNotSelectedError = MutableLiveData<String?>(null)
    val deliveryNotSelectedError: LiveData<String?> = _deliveryNotSelectedError.asLiveData()

    private val _multiCoverNotSelectedError = MutableLiveData<String?>(null)
    val multiCoverNotSelectedError: LiveData<String?> = _multiCoverNotSelectedError.asLiveData()

    private val _emailInputError = MutableLiveData<String?>(null)
    val emailInputError: LiveData<String?> = _emailInputError.asLiveData()

    private val _showSavingSpinner = MutableLiveData(false)
    val showSavingSpinner: LiveData<Boolean> = _showSavingSpinner.asLiveData()

    private val _navigateToChangeMailingAddress = SingleLiveEvent<Unit>()
    val navigateToChangeMailingAddress = _navigateToChangeMailingAddress.asLiveData()

    private val _navigateToSuccessScreen = SingleLiveEvent<Unit>()
    val navigateToSuccessScreen = _navigateToSuccessScreen.asLiveData()

    private val _exit = SingleLiveEvent<Unit>()
    val exit: LiveData<Unit> = _exit.asLiveData()

    private val _showUnsavedChangedDialog = SingleLiveEvent<Unit>()
    val showUnsavedChangedDialog: LiveData<Unit> = _showUnsavedChangedDialog.asLiveData()

    /**
     * Set only on the first successful load, then passed to getMethod when a certificate is
     * generated.
     */
    private lateinit var defaultPostalAddress: String
    private var previouslySelectedDeliveryMethod: String? = null
    private var previouslySelectedPolicyCoverValue: String? = null
    private var previouslyEnteredEmailInput: String = ""
    /**
     * Hidden means the user has not picked an email option yet. Switching to email then selects
     * the default address.
     */
    private var previouslySelectedEmailState: RequestCocEmailSelectorState = RequestCocEmailSelectorState.Hidden
    /**
     * Becomes true after the server rejects an email address and is never reset here. It gates
     * validateEmail.
     */
    private var hasEmailPreviouslyBeenInvalid: Boolean = false
    /**
     * Only onDeliveryMethodChanged sets this. Cover or email changes alone do not trigger the
     * unsaved-changes dialog.
     */
    private var hasChanges = false
    private var _coverType: UiCocCoverType? = null
    /**
     * Empty until a non-blank id is received. A non-blank value stops onViewCreated from loading
     * twice.
     */
    private var _policyId:String=""


    /**
     * Returns early once a valid id is stored, so a recreated view neither reloads nor re-tracks.
     * A null or blank id leaves _policyId empty, so the next call loads and tracks again.
     */
    fun onViewCreated(policyId:String?) {
        if(_policyId.isNotBlank())return
        fetchScreenConfig(policyId)
        tracker.trackPolicyContactHistoryAction(policyId, ContactHistoryAction.CERTIFICATE_OF_CURRENCY)
    }
    /**
     * A null or blank id is logged and turned into a generic error page instead of a request.
     */
    private fun fetchScreenConfig(policyId:String?) {
        if (!policyId.isNullOrBlank()){
            _policyId = policyId
            fetchScreenConfig()
        }
        else{
            logger.report(TAG, Error("policyId received is invalid state"), true)
            _canObserveUiState.postValue(
                RequestCocCanObserveUiState.ShowError(
                    AppException.GenericException()
                )
            )
        }
    }

    /**
     * Uses the stored _policyId, so onResume can reload without the view passing the id again.
     * Success posts no ShowUI; onScreenConfigApplied does that after the view applies the config.
     */
    private fun fetchScreenConfig() {
        viewModelScope.launch {
            _canObserveUiState.postValue(RequestCocCanObserveUiState.ShowLoading)
            when (val result = getCocConfigUseCase(_policyId)) {
                is TaskResult.Success -> handleFetchScreenConfigSuccess(result.item)
                is TaskResult.Failure -> {
                    val error = result.error
                    // The error page is posted only from inside the onHandledViewException block.
                    error.onHandledViewException {
                        _canObserveUiState.postValue(
                            RequestCocCanObserveUiState.ShowError(error)
                        )
                    }
                }
            }
        }
    }

    /**
     * Any exception while mapping or posting becomes a generic error page. The cover type is kept
     * in _coverType for later delivery-method changes.
     */
    private fun handleFetchScreenConfigSuccess(requestCocScreenConfig: CertificateOfCurrency) {
        try {
            val model = requestCocScreenConfig.toUiModel()
            _coverType = model.coverOptionsInput?.coverType

            // We only use the default postal address from the first response in the event this isn't the first load
            if (!::defaultPostalAddress.isInitialized) {
                // A null mailing address is stored as an empty string. That still counts as
                // initialised, so later loads never replace it.
                defaultPostalAddress = model.mailingAddress ?: ""
            }

            _screenConfig.postValue(model)

            when (model.coverOptionsInput?.coverType) {
                UiCocCoverType.SINGLE -> {
                    _policyCoverState.postValue(RequestCocCoverSelectorState.SingleCover)
                }
                UiCocCoverType.MULTI -> {
                    // The multi-cover selector starts hidden. onDeliveryMethodChanged shows it as
                    // Selected or Unselected once a delivery method is picked.
                    _policyCoverState.postValue(RequestCocCoverSelectorState.MultiCoverHidden)
                }
                else -> {}
            }

            // No email options means email delivery uses only the free-text input, as handled in
            // onEmailDeliveryMethodCheckChanged.
            if (model.emailOptionsInput == null) {
                _emailAddressSelectorState.postValue(RequestCocEmailSelectorState.AlwaysHidden)
            }
        } catch (e: Exception) {
            _canObserveUiState.postValue(
                RequestCocCanObserveUiState.ShowError(
                    AppException.GenericException()
                )
            )
        }
    }

    /**
     * A valid response tracks the request and navigates to success. An invalid one sends each
     * field's error text to its own error LiveData. A null validity does nothing.
     */
    private fun handleGenerateCocSuccess(data: CertificateOfCurrency, selectedDeliveryValue: String?, emailInputValue: String?) {
        when (data.valid) {
            true -> {
                tracker.apply {
                    trackView(PolicyViewName.REQUEST_COC_CONFIRMATION_VIEW)
                    // METHOD comes from getMethod, using the chosen delivery value, the typed
                    // email, the first-load postal address and the current mailing address. DATE
                    // is today's date in dd_mm_yyyy form.
                    trackPolicyContactHistoryAction(
                        policyId = _policyId,
                        contactHistoryAction = ContactHistoryAction.CERTIFICATE_OF_CURRENCY_GEN,
                        params = mapOf(
                            "METHOD" to
                                    getMethod(
                                        selectedDeliveryValue = selectedDeliveryValue,
                                        emailInputValue = emailInputValue,
                                        defaultPostalAddress = defaultPostalAddress,
                                        mailingAddress = _screenConfig.value?.mailingAddress
                                    ),
                            "DATE" to Date().format(DateFormats.dd_mm_yyyy.formatStr)
                        )
                    )
                    // The contact-history outcome is taken from the delivery method the user
                    // selected. Any other value records no outcome.
                    selectedDeliveryValue?.let {
                        if (it == UiCocDeliveryMethodType.POST.value) {
                            trackOutcome(ContactHistoryOutcome.COC_REQUESTED_BY_POST)
                        } else if (it == UiCocDeliveryMethodType.EMAIL.value) {
                            trackOutcome(ContactHistoryOutcome.COC_REQUESTED_BY_EMAIL)
                        }
                    }
                }
                _navigateToSuccessScreen.postValue(Unit)
            }

            false -> {
                if (!data.deliveryMethodOptionsInput?.error.isNullOrBlank()) {
                    _deliveryNotSelectedError.postValue(data.deliveryMethodOptionsInput?.error)
                }

                // An error on the email options is not shown inline. It replaces the screen with a
                // generic error page.
                if (!data.emailOptionsInput?.error.isNullOrBlank()) {
                    _canObserveUiState.postValue(
                        RequestCocCanObserveUiState.ShowError(AppException.GenericException())
                    )
                }

                if (!data.emailAddressInput?.error.isNullOrBlank()) {
                    // Setting the flag makes later validateEmail calls re-check the address with
                    // the server.
                    hasEmailPreviouslyBeenInvalid = true
                    _emailInputError.postValue(data.emailAddressInput?.error)
                }

                // The cover error is shown only after a delivery method is chosen, because before
                // that the multi-cover selector is hidden or undetermined.
                if (!data.assetOptionsInput?.error.isNullOrBlank()
                    && _deliveryMethodState.value is RequestCocDeliveryMethodState.Selected
                ) {
                    _multiCoverNotSelectedError.postValue(data.assetOptionsInput?.error)
                }
            }

            null -> {}
        }
    }

    fun onResume() {
        // Reloads only when popRefreshFlag returns true for this screen's refresh type. The reload
        // keeps the first-load postal address, and the remembered choices are restored through
        // onScreenConfigApplied.
        if (refreshHandler.popRefreshFlag(PolicyRefreshType.CERTIFICATE_OF_CURRENCY)) {
            fetchScreenConfig()
        }
    }

    /**
     * Goes through the id check again, so a bad id still produces the error page rather than a
     * request.
     */
    fun tryAgainFetchScreenConfig(policyId: String?) {
        fetchScreenConfig(policyId)
    }

    fun onClickErrorButton() {
        _canObserveUiState.postValue(RequestCocCanObserveUiState.ShowUI)
    }

    fun onBackPressed() {
        // The dialog appears only after a delivery-method change and only while no error page is
        // showing. Otherwise the screen exits directly.
        if (hasChanges && canObserveUiState.value !is RequestCocCanObserveUiState.ShowError) {
            _showUnsavedChangedDialog.postValue(Unit)
        } else {
            _exit.postValue(Unit)
        }
    }

    private fun onEmailDeliveryMethodCheckChanged() {
        _deliveryMethodState.postValue(RequestCocDeliveryMethodState.Selected(UiCocDeliveryMethodType.EMAIL.value))

        // With AlwaysHidden there is no selector, so an empty input is shown. Otherwise the last
        // email choice is restored, and a never-chosen choice falls back to SelectedDefault.
        when (_emailAddressSelectorState.value) {
            is RequestCocEmailSelectorState.AlwaysHidden -> {
                _emailInputState.postValue(RequestCocEmailInputState.Show())
            }
            else -> {
                if (previouslySelectedEmailState == RequestCocEmailSelectorState.Hidden) {
                    safelyUpdateEmailSelectorState(RequestCocEmailSelectorState.SelectedDefault)
                } else {
                    safelyUpdateEmailSelectorState(previouslySelectedEmailState)
                    // Restoring "another email" also brings back the text typed before the user
                    // switched to post.
                    if (previouslySelectedEmailState == RequestCocEmailSelectorState.AnotherEmailSelected) {
                        _emailInputState.postValue(
                            RequestCocEmailInputState.Show(previouslyEnteredEmailInput)
                        )
                    }
                }
            }
        }
        _showPostalAddress.postValue(false)

        if (_coverType == UiCocCoverType.MULTI) {
            _policyCoverState.postValue(RequestCocCoverSelectorState.MultiCoverHidden)
        }
    }

    /**
     * Hides the email selector (unless AlwaysHidden) and the email input, and shows the postal
     * address. previouslySelectedEmailState is left as is, so switching back to email restores it.
     */
    private fun onPostDeliveryMethodCheckChanged() {
        _deliveryMethodState.postValue(RequestCocDeliveryMethodState.Selected(UiCocDeliveryMethodType.POST.value))
        safelyUpdateEmailSelectorState(RequestCocEmailSelectorState.Hidden)
        _emailInputState.postValue(RequestCocEmailInputState.Hidden)
        _showPostalAddress.postValue(true)
    }

    /**
     * AlwaysHidden is final: once set, no later state replaces it.
     */
    private fun safelyUpdateEmailSelectorState(newState: RequestCocEmailSelectorState) {
        if (_emailAddressSelectorState.value !is RequestCocEmailSelectorState.AlwaysHidden) {
            _emailAddressSelectorState.postValue(newState)
        }
    }

    fun onClickChangeMailingAddress() {
        _navigateToChangeMailingAddress.postValue(Unit)
    }

    fun onClickGenerateCoc(
        selectedDeliveryValue: String?,
        predefinedEmailSelectedValue: String?,
        emailInputValue: String?,
        selectedCoverValue: String?
    ) {
        viewModelScope.launch {
            // The spinner stays on for the whole request and is cleared after either outcome.
            // validateEmail checks it to skip validation meanwhile.
            _showSavingSpinner.postValue(true)

            // Any delivery state other than Selected(EMAIL), including Unselected, is tracked as
            // the post event.
            if (isEmailDeliveryMethodSelected()) {
                tracker.trackEvent(PolicyEventName.REQUEST_COC_EMAIL_SELECTED_ON_SUCCESS_CLICK_GENERATE_COC)
            } else {
                tracker.trackEvent(PolicyEventName.REQUEST_COC_POST_SELECTED_ON_SUCCESS_CLICK_GENERATE_COC)
            }

            when (val result = generateCocUseCase(
                selectedDeliveryValue,
                predefinedEmailSelectedValue,
                emailInputValue,
                selectedCoverValue,
                _policyId
            )) {
                is TaskResult.Failure -> {
                    val error = result.error
                    error.onHandledViewException {
                        _canObserveUiState.postValue(
                            RequestCocCanObserveUiState.ShowError(error, shouldPageRefresh = error is AppException.TimeoutException)
                        )
                    }
                }
                is TaskResult.Success -> handleGenerateCocSuccess(result.item, selectedDeliveryValue, emailInputValue)
            }
            _showSavingSpinner.postValue(false)
        }
    }

    /**
     * The view calls this after applying screenConfig. It restores the delivery choice made before
     * a reload, or shows Unselected if there was none.
     */
    fun onScreenConfigApplied() {
        _canObserveUiState.postValue(RequestCocCanObserveUiState.ShowUI)

        previouslySelectedDeliveryMethod?.let {
            _deliveryMethodState.postValue(RequestCocDeliveryMethodState.Selected(it))
        } ?: _deliveryMethodState.postValue(RequestCocDeliveryMethodState.Unselected)
    }

    /**
     * Any change counts as unsaved. A value that maps to neither EMAIL nor POST clears the
     * remembered method and only resets the errors.
     */
    fun onDeliveryMethodChanged(value: String?) {
        hasChanges = true

        val type = UiCocDeliveryMethodType.safeValueOf(value)
        previouslySelectedDeliveryMethod = type?.value

        when (type) {
            UiCocDeliveryMethodType.EMAIL -> onEmailDeliveryMethodCheckChanged()
            UiCocDeliveryMethodType.POST -> onPostDeliveryMethodCheckChanged()
            else -> {}
        }

        // For multi-cover policies the cover selector appears with the last chosen cover, or
        // unselected if none was chosen yet.
        if (_coverType == UiCocCoverType.MULTI) {
            previouslySelectedPolicyCoverValue?.let {
                _policyCoverState.postValue(
                    RequestCocCoverSelectorState.MultiCoverSelected(it)
                )
            } ?: _policyCoverState.postValue(RequestCocCoverSelectorState.MultiCoverUnselected)
        }

        _deliveryNotSelectedError.postValue(null)
    }

    /**
     * A null value keeps the current cover choice but still clears the cover error.
     */
    fun onMultiCoverCheckChanged(value: String?) {
        value?.let {
            previouslySelectedPolicyCoverValue = value
            _policyCoverState.postValue(RequestCocCoverSelectorState.MultiCoverSelected(it))
        }
        //reset error
        _multiCoverNotSelectedError.postValue(null)
    }

    /**
     * The special constant value opens the free-text input with the last typed address. Any other
     * value is a predefined address, which hides the input. A null value is ignored.
     */
    fun onEmailAddressRadioButtonSelected(value: String?) {
        value?.let {
            when (value) {
                ANOTHER_EMAIL_ADDRESS_VALUE -> {
                    previouslySelectedEmailState = RequestCocEmailSelectorState.AnotherEmailSelected
                    safelyUpdateEmailSelectorState(previouslySelectedEmailState)
                    _emailInputState.postValue(RequestCocEmailInputState.Show(previouslyEnteredEmailInput))
                }
                else -> {
                    previouslySelectedEmailState = RequestCocEmailSelectorState.Selected(value)
                    safelyUpdateEmailSelectorState(RequestCocEmailSelectorState.Selected(value))
                    _emailInputState.postValue(RequestCocEmailInputState.Hidden)
                }
            }
        }
    }

    fun onEmailInputUpdated(input: String) {
        _emailInputState.postValue(RequestCocEmailInputState.Show(input))
        // Kept so that switching between email options or delivery methods can re-show the typed
        // text.
        previouslyEnteredEmailInput = input
    }

    fun onUnsavedChangesDialogPositiveButtonClicked() {
        _exit.postValue(Unit)
    }

    /**
     * Shows a generic error page and reports the invalid radio item to the logger.
     */
    fun onIllegalRadioGroupItemState() {
        _canObserveUiState.postValue(RequestCocCanObserveUiState.ShowError(AppException.GenericException()))
        logger.report(
            TAG,
            IllegalStateException("Invalid ${RadioGroupItem::class.java.name} in addItems call"),
            false
        )
    }

    /**
     * Calls the server only when the input is shown, an earlier response rejected the email and no
     * generate request is running. A failed call leaves the existing error unchanged.
     */
    fun validateEmail() {
        val emailInput = _emailInputState.value
        if (emailInput is RequestCocEmailInputState.Show) {
            if (hasEmailPreviouslyBeenInvalid) {
                if (_showSavingSpinner.value == true) return
                viewModelScope.launch {
                    when (val result = validateCocEmailUseCase(
                        (_emailInputState.value as RequestCocEmailInputState.Show).currentValue,
                        _policyId
                    )) {
                        is TaskResult.Failure -> {}
                        is TaskResult.Success -> handleValidateEmailSuccess(result.item)
                    }
                }
            }
        }
    }

    /**
     * Unselected, Hidden or a Selected POST value all return false.
     */
    private fun isEmailDeliveryMethodSelected(): Boolean {
        return (_deliveryMethodState.value as? RequestCocDeliveryMethodState.Selected)?.value == UiCocDeliveryMethodType.EMAIL.value
    }

    private fun handleValidateEmailSuccess(data: CertificateOfCurrency) {
        // A valid result clears the error. An invalid one replaces it only when error text is
        // present. A null result leaves it as it is.
        when (data.valid) {
            true -> {
                _emailInputError.postValue(null)
            }

            false -> {
                data.emailAddressInput?.error?.let {
                    _emailInputError.postValue(it)
                }
            }

            null -> {}
        }
    }

    companion object {
        /**
         * The radio value the view must give the "another email" option, so
         * onEmailAddressRadioButtonSelected can tell it apart from a real address.
         */
        const val ANOTHER_EMAIL_ADDRESS_VALUE = "another_email_address_value"
    }
}
