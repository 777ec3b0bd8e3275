/*
 * Drives the payment confirmation screen: it loads a one-off payment receipt for the policy given
 * in the navigation arguments, exposes screen state and the receipt through LiveData, and lets the
 * user email the receipt. onViewCreated starts the receipt load. A successful load stores the
 * receipt data and tracking that sendEmail and trackExit later use, so emailing relies on a
 * completed load. Each step also reports analytics and contact-history actions or outcomes through
 * the policy tracker. Exit behaviour is forwarded to the supplied exit handler.
 */
package au.com.welberia.customerapp.feature.payments.view.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.payments.domain.model.OneOffPaymentReceipt
import au.com.welberia.customerapp.feature.payments.domain.model.OneOffPaymentSuccessTracking
import au.com.welberia.customerapp.feature.payments.domain.model.ReceiptData
import au.com.welberia.customerapp.feature.payments.domain.usecase.GetOneOffPaymentReceiptUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.SendPaymentConfirmationEmailUseCase
import au.com.welberia.customerapp.feature.payments.view.PaymentsExitHandler
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryActionParameters
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.util.maskEmail
import kotlinx.coroutines.launch
import nz.co.state.R

/**
 * The members of PaymentsExitHandler are delegated to the injected handler, so the Fragment can
 * call them on this ViewModel directly.
 */
class PaymentConfirmationViewModel(
    private val savedState: SavedStateHandle,
    private val customerId: String,
    private val getOneOffPaymentReceiptUseCase: GetOneOffPaymentReceiptUseCase,
    private val resourceHelper: ResourceHelper,
    private val sendPaymentConfirmationEmailUseCase: SendPaymentConfirmationEmailUseCase,
    private val policyTracker: PolicyTracker,
    paymentsExitHandler: PaymentsExitHandler,
) : ViewModel(), PaymentsExitHandler by paymentsExitHandler {

    /**
     * A fetch moves the state from Loading to Loaded or LoadingError. A send moves it from
     * Processing back to Loaded.
     */
    private val _uiState = MutableLiveData<PaymentReceiptViewState>()
    val uiState = _uiState.asLiveData()

    /**
     * The receipt shown on screen. It is also read back when the view-confirmation contact-history
     * action is recorded.
     */
    private val _uiModel = MutableLiveData<OneOffPaymentReceipt?>()
    val uiModel = _uiModel.asLiveData()

    /**
     * Holds the message shown under the email field. It is cleared on each text change and set
     * only when a send fails with a ValidationException.
     */
    private val _emailValidationError = MutableLiveData<String?>()
    val emailValidationError = _emailValidationError.asLiveData()

    /**
     * Holds the generic send-failure message. It is reset to null at the start of every send
     * attempt.
     */
    private val _sendEmailError = MutableLiveData<String?>()
    val sendEmailError = _sendEmailError.asLiveData()

    /**
     * Carries the address the receipt was emailed to. It is posted only after a successful send.
     */
    private val _showEmailSentAlert = SingleLiveEvent<String>()
    val showEmailSentAlert = _showEmailSentAlert.asLiveData()

    /**
     * Both values are read once, at construction, from the Fragment's navigation arguments held in
     * saved state.
     */
    private val policyId = PaymentConfirmationFragmentArgs.fromSavedStateHandle(savedState).policyId
    private val effectiveDate =
        PaymentConfirmationFragmentArgs.fromSavedStateHandle(savedState).effectiveDate

    /**
     * Set from the loaded receipt. Until a load succeeds it stays null, and every tracking call
     * guarded on it is skipped.
     */
    private var tracking: OneOffPaymentSuccessTracking? = null
    /**
     * Assigned only in onPaymentConfirmationSuccess. sendEmail passes it to the use case, so a
     * send must follow a successful receipt load.
     */
    private lateinit var receiptData: ReceiptData

    /**
     * The flag lives in the ViewModel, so later onViewCreated calls on the same instance do not
     * fetch the receipt again.
     */
    private var isFirstRun = true

    fun getPaymentReceipt() {
        viewModelScope.launch {
            // Loading is set before the suspending call so the UI shows progress while the use
            // case runs.
            _uiState.value = PaymentReceiptViewState.Loading

            when (val result = getOneOffPaymentReceiptUseCase(policyId)) {
                is TaskResult.Success -> {
                    onPaymentConfirmationSuccess(result.item)
                }
                is TaskResult.Failure -> {
                    // On failure only the state carries the error; any earlier uiModel value is
                    // left untouched.
                    _uiState.value = PaymentReceiptViewState.LoadingError(result.error)
                }
            }
        }
    }

    /**
     * Used by the Fragment to notify the ViewModel when the OneTextField of the email entry has changed.
     */
    fun onEmailTextChanged() {
        _emailValidationError.value = null
    }

    /**
     * Used by the Fragment to notify the ViewModel that its view has been created.
     */
    fun onViewCreated() {
        // if this is the first run, load the payment receipt
        if (isFirstRun) {
            isFirstRun = false
            getPaymentReceipt()
        }
    }


    fun sendEmail(email: String) {
        viewModelScope.launch {

            // The email-request tracking and contact-history action are recorded before the send,
            // so they are logged whether or not the send succeeds.
            tracking?.sendEmailTracking?.let { safeTracking -> policyTracker.trackTracking(safeTracking) }
            recordEmailRequestForContactHistory(email)
            _sendEmailError.value = null
            _uiState.value = PaymentReceiptViewState.Processing

            val result = sendPaymentConfirmationEmailUseCase(
                policyId,
                customerId,
                effectiveDate,
                email,
                receiptData,
            )

            when (result) {
                is TaskResult.Success -> {
                    _uiState.value = PaymentReceiptViewState.Loaded
                    // The PAYMENT_EMAIL_SENT outcome below is recorded only on this success path.
                    _showEmailSentAlert.postValue(email)
                    recordEmailSentForContactHistory()
                }

                is TaskResult.Failure -> {
                    handleSendPaymentConfirmationFailure(result.error)
                }
            }
        }
    }

    fun trackExit() {
        // Track when the user is finished viewing the screen
        tracking?.paymentCompletedTracking?.let {
            policyTracker.trackTracking(it)
        }
    }

    private fun handleSendPaymentConfirmationFailure(appException: AppException) {
        when (appException) {
            is AppException.ValidationException -> {
                // A validation failure returns the screen to Loaded and puts the message on the
                // email field instead of showing the generic send error.
                _uiState.value = PaymentReceiptViewState.Loaded
                _emailValidationError.value =
                    resourceHelper.getString(R.string.payment_confirmation_error_email_invalid)
            }

            else -> appException.onHandledViewException {
                _sendEmailError.value =
                    resourceHelper.getString(R.string.payment_confirmation_email_send_generic_error)
                _uiState.value = PaymentReceiptViewState.Loaded
            }
        }
    }

    private fun onPaymentConfirmationSuccess(domainModel: OneOffPaymentReceipt) {
        // Must be assigned before the state becomes Loaded, because sendEmail reads it.
        receiptData = domainModel.receiptData
        _uiModel.value = domainModel
        _uiState.value = PaymentReceiptViewState.Loaded

        this.tracking = domainModel.tracking
        tracking?.viewCompleteTracking?.let { policyTracker.trackTracking(it) }
        // This call must come after _uiModel is set, because it reads the payment method from
        // _uiModel.value.
        recordViewPaymentConfirmationForContactHistory()
        recordPaymentCompletedForContactHistory()
    }

    private fun recordEmailRequestForContactHistory(email: String) {
        policyTracker.trackPolicyContactHistoryAction(
            policyId,
            ContactHistoryAction.PAYMENT_EMAIL_REQUESTED,
            mapOf("MASKED_EMAIL_ADDRESS" to (email.maskEmail() ?: "Invalid Email"))
        )
    }

    private fun recordEmailSentForContactHistory() {
        policyTracker.trackOutcome(ContactHistoryOutcome.PAYMENT_EMAIL_SENT)
    }

    private fun recordPaymentCompletedForContactHistory() {
        policyTracker.trackOutcome(ContactHistoryOutcome.MAKE_PAYMENT_COMPLETED)
    }

    private fun recordViewPaymentConfirmationForContactHistory() {
        policyTracker.trackPolicyContactHistoryAction(
            policyId,
            ContactHistoryAction.VIEW_PAYMENT_CONFIRMATION,
            mutableMapOf<String, String>().apply {
                // The METHOD parameter is added only when the receipt has a payment method;
                // otherwise an empty map is recorded.
                _uiModel.value?.receiptData?.paymentMethod?.let {
                    this[ContactHistoryActionParameters.METHOD.toString()] = it
                }
            }
        )
    }
}
