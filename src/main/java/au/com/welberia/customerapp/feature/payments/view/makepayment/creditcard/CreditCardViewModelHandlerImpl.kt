/*
 * Collects credit card form input for a payment screen, validates it, encrypts it and submits it
 * as a one-off payment or as a recurring payment method update, depending on the payment intent.
 * initialiseCreditCardHandler has to run before validateAndProcessCreditCard, because the lateinit
 * policy, customer and intent fields are read during submission. Each change callback stores its
 * raw input and clears that field's error LiveData. Validation failures fill the per-field error
 * LiveData, while other failures and payment refusals reach the screen through the listener, which
 * also supplies the coroutine scope for every launch.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.payments.domain.manager.PaymentSessionManager
import au.com.welberia.customerapp.feature.payments.domain.model.CreditCardValidationError
import au.com.welberia.customerapp.feature.payments.domain.model.EncryptedCreditCardInfo
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentRefusalError
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentRefusalErrorType
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType
import au.com.welberia.customerapp.feature.payments.domain.usecase.IdentifyCreditCardUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.MakeOneOffCreditCardPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.UpdateRecurringCreditCardPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateCreditCardUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryActionParameters
import au.com.welberia.customerapp.util.concatenate
import com.adyen.checkout.cse.exception.EncryptionException
import au.com.welberia.customerapp.common.logging.logTag
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import java.math.BigDecimal

/**
 * Holds form and payment context between calls. The listener both supplies viewModelScope and
 * receives every view-state update, so with no listener set, submission does nothing.
 */
class CreditCardViewModelHandlerImpl(
    private val identifyCreditCardUseCase: IdentifyCreditCardUseCase,
    private val validateCreditCardUseCase: ValidateCreditCardUseCase,
    private val creditCardValidationUiMapper: CreditCardValidationUiMapper,
    private val creditCardEncryptor: CreditCardEncryptor,
    private val makeOneOffCreditCardPaymentUseCase: MakeOneOffCreditCardPaymentUseCase,
    private val updateRecurringCreditCardPaymentUseCase: UpdateRecurringCreditCardPaymentUseCase,
    private val logger: ErrorLogger,
    private val resourceHelper: ResourceHelper,
    private val paymentSessionManager: PaymentSessionManager,
    private val policyTracker: PolicyTracker
) : CreditCardViewModelHandler {

    // region fields
    private var listener: CreditCardViewModelHandler.Listener? = null

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if they are read before
     * initialiseCreditCardHandler. policyId is read by every contact history record, and
     * paymentIntent is read by makePayment and handlePaymentFailure.
     */
    private lateinit var policyId: String
    private lateinit var customerId: String
    /**
     * Passed through unchanged to both payment use cases, and null is allowed.
     */
    private var effectiveDate: String? = null
    private lateinit var paymentIntent: PaymentIntent
    /**
     * Currency and amount stay nullable here. If either one is null when a payment is submitted,
     * the attempt ends in a generic payment error.
     */
    private var currency: String? = null
    private var amount: BigDecimal? = null
    private var amendmentChangeNumber: String? = null
    /**
     * Passed to the card identification use case, and also checked for AmericanExpress when a card
     * number error is shown.
     */
    private var supportedCreditCards: List<SupportedCreditCardType>? = null

    /**
     * Optional; when it is null, trackCvv sends nothing.
     */
    private var cvvTracking: Tracking? = null

    // region LiveData
    private val _uiCreditCardEndIcon: MutableLiveData<UiCreditCardEndIcon> =
        MutableLiveData(UiCreditCardEndIcon.Default)
    /**
     * Starts at Default so the end icon shows before any number is typed.
     */
    override val uiCreditCardEndIcon: LiveData<UiCreditCardEndIcon> = _uiCreditCardEndIcon.asLiveData()

    /**
     * A null value means no error is shown for the field. Each change callback resets its own
     * error to null, so an error clears as soon as the user edits that field.
     */
    private val _creditCardNameError: MutableLiveData<String?> = MutableLiveData()
    override val creditCardNameError: LiveData<String?> = _creditCardNameError.asLiveData()

    private val _creditCardNumberError: MutableLiveData<String?> = MutableLiveData()
    override val creditCardNumberError: LiveData<String?> = _creditCardNumberError.asLiveData()

    private val _creditCardExpiryDateError: MutableLiveData<String?> = MutableLiveData()
    override val creditCardExpiryDateError: LiveData<String?> = _creditCardExpiryDateError.asLiveData()

    private val _creditCardSecurityCodeError: MutableLiveData<String?> = MutableLiveData()
    override val creditCardSecurityCodeError: LiveData<String?> = _creditCardSecurityCodeError.asLiveData()

    /**
     * Mirrors supportedCreditCardType for observers, and is updated on every number change.
     */
    private val _creditCardType: MutableLiveData<SupportedCreditCardType?> = MutableLiveData()
    override val creditCardType: LiveData<SupportedCreditCardType?> = _creditCardType.asLiveData()
    // endregion

    // region inputs
    private var creditCardName = ""
    /**
     * Stored with spaces removed, so "4111 1111 1111 1111" becomes "4111111111111111".
     */
    private var creditCardNumber = ""
    /**
     * Read as MMYY with no separator, because encryptCardDataAndMakePayment slices it by index.
     */
    private var creditCardExpiry = ""
    private var creditCardSecurityCode = ""
    /**
     * Stays Unsupported until the first number change, and is passed to validation.
     */
    private var supportedCreditCardType: SupportedCreditCardType = SupportedCreditCardType.Unsupported
    /**
     * Derived from the identified type. The mapper and validation use it to choose the error
     * wording for card number and security code.
     */
    private var isAmexCard = false
    // endregion

    // endregion

    override fun setListener(listener: CreditCardViewModelHandler.Listener?) {
        this.listener = listener
    }

    /**
     * Only stores context and does not reset any inputs or errors, so calling it again keeps what
     * the user has already entered.
     */
    override fun initialiseCreditCardHandler(
        policyId: String,
        customerId: String,
        effectiveDate: String?,
        paymentIntent: PaymentIntent,
        changeNumber: String?,
        currency: String?,
        amount: BigDecimal?,
        cvvTracking: Tracking?,
        supportedCreditCards: List<SupportedCreditCardType>?
    ) {
        this.policyId = policyId
        this.customerId = customerId
        this.effectiveDate = effectiveDate
        this.amendmentChangeNumber = changeNumber
        this.paymentIntent = paymentIntent
        this.currency = currency
        this.amount = amount
        this.cvvTracking = cvvTracking
        this.supportedCreditCards = supportedCreditCards
    }

    /**
     * Once the listener is dropped, later listener?.viewModelScope launches are skipped.
     */
    override fun onCleared() {
        this.listener = null
    }

    override fun onCreditCardNameChanged(input: String) {
        this.creditCardName = input
        _creditCardNameError.value = null
    }

    override fun onCreditCardNumberChanged(input: String) {
        this.creditCardNumber = input.replace(" ", "")
        // Identification receives the original input, spaces included, while the stored number has
        // them stripped.
        this.supportedCreditCardType = identifyCreditCardUseCase(input, supportedCreditCards)
        isAmexCard = supportedCreditCardType == SupportedCreditCardType.AmericanExpress

        _creditCardType.value = supportedCreditCardType
        // The end icon is rebuilt from the same identified type, so the icon and creditCardType
        // always change together.
        _uiCreditCardEndIcon.value = UiCreditCardEndIcon.fromDomainModel(supportedCreditCardType)

        this._creditCardNumberError.value = null
    }

    override fun onCreditCardExpiryDateChanged(input: String) {
        this.creditCardExpiry = input

        this._creditCardExpiryDateError.value = null
    }

    override fun onCreditCardSecurityCodeChanged(input: String) {
        this.creditCardSecurityCode = input

        this._creditCardSecurityCodeError.value = null
    }

    override fun validateAndProcessCreditCard() {
        // If the listener or its scope is null, the whole block is skipped: no validation runs and
        // no state changes.
        listener?.viewModelScope?.launch {
            // Shows the processing state first. Every branch below then either returns to loaded,
            // sets a payment error, or hands off to encryption.
            listener?.updateViewStateProcessing()

            // Validates the inputs exactly as last stored by the change callbacks.
            val validationResult = validateCreditCardUseCase(
                creditCardName,
                creditCardNumber,
                creditCardExpiry,
                creditCardSecurityCode,
                supportedCreditCardType,
                isAmexCard
            )

            when (validationResult) {
                is TaskResult.Success -> encryptCardDataAndMakePayment()
                is TaskResult.Failure -> {
                    when (val error = validationResult.error) {
                        is AppException.ValidationException -> {
                            // If the data is not a CreditCardValidationError, no field errors are
                            // set, but the view still returns to loaded.
                            val validationError = error.data as? CreditCardValidationError
                            validationError?.nameError?.let {
                                _creditCardNameError.value = creditCardValidationUiMapper.mapToString(it)
                            }
                            validationError?.numberError?.let {
                                // For a list of Visa and Mastercard this gives false, and the
                                // mapper builds the message with amexAccepted false. When
                                // supportedCreditCards is null, isAmexAccepted is null and the
                                // number error is set to null.
                                val isAmexAccepted = supportedCreditCards?.contains(SupportedCreditCardType.AmericanExpress)

                                _creditCardNumberError.value = isAmexAccepted?.let { amexAccepted ->
                                    creditCardValidationUiMapper.mapToString(it, isAmexCard, amexAccepted)
                                }
                            }
                            validationError?.expiryDateError?.let {
                                _creditCardExpiryDateError.value = creditCardValidationUiMapper.mapToString(it)
                            }
                            validationError?.securityCodeError?.let {
                                _creditCardSecurityCodeError.value =
                                    creditCardValidationUiMapper.mapToString(it, isAmexCard)
                            }
                            // Returns to loaded so the user can correct the flagged fields.
                            listener?.updateViewStateLoaded()
                        }
                        else -> {
                            // Any failure other than a validation failure goes straight to the
                            // payment error state.
                            listener?.updateViewStatePaymentError(error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs inside the validation coroutine, after validation has succeeded.
     */
    private fun encryptCardDataAndMakePayment() {
        // Needs at least four characters, which validation is relied on to have checked. For
        // example, "0827" gives month "08" and short year "27".
        val month = creditCardExpiry.substring(0, 2)
        val shortYear = creditCardExpiry.substring(2, 4)
        // "27" becomes "2027", the four-digit year passed to the encryptor.
        val year = "20$shortYear"

        try {
            val encryptedCreditCardInfo = creditCardEncryptor.encryptCard(
                creditCardName,
                creditCardNumber,
                month,
                year,
                creditCardSecurityCode
            )

            makePayment(encryptedCreditCardInfo)
        } catch (exception: EncryptionException) {
            listener?.updateViewStatePaymentError(AppException.GenericException())
            val errorString = "Encryption Exception threw cause: ${exception.cause}. message: ${exception.message}."
            logger.report(logTag(), Error(errorString), true)
        }
    }

    private fun makePayment(encryptedCreditCardInfo: EncryptedCreditCardInfo) {
        // Starts a second coroutine on the same scope, picking the use case from the paymentIntent
        // stored at initialisation.
        listener?.viewModelScope?.launch {

            when (paymentIntent) {
                PaymentIntent.ONE_OFF_PAYMENT -> makeOneOffPayment(encryptedCreditCardInfo)
                PaymentIntent.RECURRING -> savePaymentMethod(encryptedCreditCardInfo)
            }
        }
    }

    /**
     * Records the edit-initiated contact history before calling the use case, so an attempt is
     * logged even when the update fails.
     */
    private suspend fun savePaymentMethod(encryptedCreditCardInfo: EncryptedCreditCardInfo) {
        // A missing amount or currency ends the attempt with a payment error state, before
        // contact history is recorded.
        val amount = amount
        val currency = currency
        if (amount == null || currency == null) {
            listener?.updateViewStatePaymentError(AppException.GenericException())
            return
        }

        recordInitiateEditPaymentForContactHistory()
        val paymentResult = updateRecurringCreditCardPaymentUseCase(
            customerId,
            policyId,
            effectiveDate,
            amount,
            currency,
            encryptedCreditCardInfo
        )

        // On success, the listener is told that a credit card recurring method was saved. Any
        // failure goes through the shared refusal handling.
        when (paymentResult) {
            is TaskResult.Success -> listener?.onFinaliseRecurringPaymentSuccess(PaymentMethodType.CreditCard)
            is TaskResult.Failure -> handlePaymentFailure(paymentResult.error)
        }
    }

    private suspend fun makeOneOffPayment(encryptedCreditCardInfo: EncryptedCreditCardInfo) {
        // Same payment error state as savePaymentMethod when amount or currency is missing.
        val amount = amount
        val currency = currency
        if (amount == null || currency == null) {
            listener?.updateViewStatePaymentError(AppException.GenericException())
            return
        }

        // Logged before the payment call for the same reason as in savePaymentMethod.
        recordInitiateOneOffPaymentForContactHistory()
        val oneOffResult = makeOneOffCreditCardPaymentUseCase(
            this.customerId,
            this.policyId,
            this.amendmentChangeNumber,
            this.effectiveDate,
            currency,
            amount,
            encryptedCreditCardInfo
        )

        when (oneOffResult) {
            is TaskResult.Success -> listener?.onFinaliseOneOffPaymentSuccess()
            is TaskResult.Failure -> handlePaymentFailure(oneOffResult.error)
        }
    }

    /**
     * Only a ValidationException carrying a PaymentRefusalError gets refusal handling. Any other
     * exception or data type goes to the payment error state.
     */
    private fun handlePaymentFailure(appException: AppException) {
        appException.onHandledViewException {
            when (val data = ((appException as? AppException.ValidationException)?.data)) {
                is PaymentRefusalError -> {
                    // Every refusal is recorded, including the BLANK type.
                    recordPaymentRefusal(data)
                    // A BLANK refusal goes straight to the payment error state, without notifying
                    // the session manager or showing an alert.
                    if (data.paymentRefusalErrorType == PaymentRefusalErrorType.BLANK) {
                        listener?.updateViewStatePaymentError(appException)
                    } else {
                        listener?.viewModelScope?.launch {
                            // Launched in its own coroutine on the listener's scope.
                            paymentSessionManager.onPaymentRefusal(paymentIntent)
                        }

                        data.error?.let {
                            val attempts = paymentSessionManager.remainingAttempts
                            var tryLeftText = ""

                            // The tries text is added only for one-off payments with fewer than
                            // MAX_RETRY_ATTEMPTS left. With 2 remaining it is the tries_left
                            // string formatted with 2, and with 4 or more it stays empty.
                            if (paymentIntent == PaymentIntent.ONE_OFF_PAYMENT && attempts < MAX_RETRY_ATTEMPTS) {
                                tryLeftText = resourceHelper.getString(R.string.tries_left, attempts)
                            }

                            // If alertMessage is null, messageString is null and the tries text is
                            // dropped.
                            val messageString = it.alertMessage?.let { message -> message.concatenate(tryLeftText) }

                            // Switches to loaded before sending the alert, so the alert shows over
                            // the form rather than over a spinner.
                            listener?.updateViewStateLoaded()
                            listener?.updateErrorAlert(it.copy(alertMessage = messageString))
                        } ?: run {
                            logger.report(logTag(), Error("error alert has null data"), false)
                            listener?.updateViewStatePaymentError(AppException.UnknownApiException())
                        }
                    }
                }
                else -> listener?.updateViewStatePaymentError(appException)
            }
        }
    }

    /**
     * Sends the tracking passed at initialisation, if one was given.
     */
    override fun trackCvv() {
        cvvTracking?.let {
            policyTracker.trackTracking(it)
        }
    }

    /**
     * Tags the contact history entry with the credit card method name under the METHOD key.
     */
    private fun recordInitiateEditPaymentForContactHistory() {
        val action = ContactHistoryAction.EDIT_PAYMENT_METHOD_INITIATED
        val methodKey = ContactHistoryActionParameters.METHOD.toString()
        val methodValue = PaymentMethodType.CreditCard.contactHistoryName

        policyTracker.trackPolicyContactHistoryAction(
            policyId,
            action,
            mapOf(methodKey to methodValue)
        )
    }

    /**
     * Same shape as the edit record, but uses the MAKE_PAYMENT_INITIATED action.
     */
    private fun recordInitiateOneOffPaymentForContactHistory() {
        val action = ContactHistoryAction.MAKE_PAYMENT_INITIATED
        val methodKey = ContactHistoryActionParameters.METHOD.toString()
        val methodValue = PaymentMethodType.CreditCard.contactHistoryName

        policyTracker.trackPolicyContactHistoryAction(
            policyId,
            action,
            mapOf(methodKey to methodValue)
        )
    }

    /**
     * Sends three parameters: the method, the refusal type's error code and the refusal reason.
     */
    private fun recordPaymentRefusal(refusalError: PaymentRefusalError) {
        val action = ContactHistoryAction.PAYMENT_ATTEMPT_FAILURE
        val methodKey = ContactHistoryActionParameters.METHOD.toString()
        val methodValue = PaymentMethodType.CreditCard.contactHistoryName
        val errorKey = ContactHistoryActionParameters.REFUSAL_ERROR_CODE.toString()
        val errorValue = refusalError.paymentRefusalErrorType.errorCodeValue
        val refusalErrorType = ContactHistoryActionParameters.REFUSAL_ERROR_TYPE.toString()
        // A null or blank refusalReason falls back to the string form of UNKNOWN. For example, ""
        // records that string, while "Expired Card" is kept as it is.
        val errorType = refusalError.refusalReason.takeIf { !it.isNullOrBlank() } ?: PaymentRefusalErrorType.UNKNOWN.toString()

        policyTracker.trackPolicyContactHistoryAction(
            policyId,
            action,
            mapOf(methodKey to methodValue, errorKey to errorValue, refusalErrorType to errorType)
        )
    }

    companion object {
        /**
         * The threshold below which remaining tries are shown in a one-off refusal alert.
         */
        private const val MAX_RETRY_ATTEMPTS = 4
    }
}
