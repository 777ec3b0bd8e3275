/*
 * Runs a make-payment screen: it loads the payment methods a policy supports, publishes screen
 * state through LiveData, and hands each method's input and processing to one of four handlers,
 * for bank account, credit card, Google Pay and PayPal. The view model implements each handler's
 * interface by forwarding to the injected handler, so the view talks to one object. Loading starts
 * from onViewCreated. On success the amount, currency, tracking and contact action are stored and
 * all four handlers are initialised with them, so handler calls that need that data must come
 * after the load. Handlers report back through the listener callbacks below, which move _uiState
 * and post navigation events, and for one-off payments a session counter can block further
 * attempts.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment

import au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard.UiCreditCardEndIcon
import au.com.welberia.customerapp.feature.payments.domain.model.BeginPayPalPayment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlin.NotImplementedError

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.payments.domain.manager.PaymentSessionManager
import au.com.welberia.customerapp.feature.payments.domain.model.MakePaymentTracking
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType.BankAccount
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType.CreditCard
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType.GooglePay
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType.PayPal
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedPaymentMethods
import au.com.welberia.customerapp.feature.payments.domain.usecase.GetSupportedPaymentMethodsUseCase
import au.com.welberia.customerapp.feature.payments.view.PaymentsExitHandler
import au.com.welberia.customerapp.feature.payments.view.makepayment.bankaccount.BankAccountViewModelHandler
import au.com.welberia.customerapp.feature.payments.view.makepayment.common.UiAmountMapper
import au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard.CreditCardViewModelHandler
import au.com.welberia.customerapp.feature.payments.view.makepayment.googlepay.GooglePayViewModelHandler
import au.com.welberia.customerapp.feature.payments.view.makepayment.paypal.PayPalViewModelHandler
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryActionParameters
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

import com.adyen.checkout.components.model.payments.Amount
import com.google.android.gms.common.api.Status

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import au.com.welberia.customerapp.common.logging.ErrorLogger

import au.com.welberia.customerapp.common.logging.logTag

import android.net.Uri

import java.math.BigDecimal

import nz.co.state.R

/**
 * Each handler interface is both implemented here by forwarding and, through its Listener, called
 * back by that handler. PaymentsExitHandler is delegated whole to the injected instance.
 * savedState must hold the navigation arguments that the properties below read.
 */
@Suppress("TooManyFunctions")
class MakePaymentViewModel(
    private val savedState: SavedStateHandle,
    private val customerId: String,
    internal val getSupportedPaymentMethodsUseCase: GetSupportedPaymentMethodsUseCase,
    private val uiMakePaymentMapper: UiMakePaymentMapper,
    private val logger: ErrorLogger,
    private val bankAccountViewModelHandler: BankAccountViewModelHandler,
    private val creditCardViewModelHandler: CreditCardViewModelHandler,
    private val googlePayViewModelHandler: GooglePayViewModelHandler,
    private val payPalViewModelHandler: PayPalViewModelHandler,
    private val resourceHelper: ResourceHelper,
    private val uiAmountMapper: UiAmountMapper,
    private val paymentSessionManager: PaymentSessionManager,
    private val commonTracker: CommonTracker,
    paymentsExitHandler: PaymentsExitHandler
) : ViewModel(),
    PaymentsExitHandler by paymentsExitHandler,
    BankAccountViewModelHandler,
    BankAccountViewModelHandler.Listener,
    CreditCardViewModelHandler,
    CreditCardViewModelHandler.Listener,
    GooglePayViewModelHandler,
    GooglePayViewModelHandler.Listener,
    PayPalViewModelHandler,
    PayPalViewModelHandler.Listener {

    /**
     * Has no value until the first state is set by loading, by the attempts check or by a handler
     * callback, so observers receive nothing before then.
     */
    internal val _uiState = MutableLiveData<MakePaymentViewState>()
    val uiState: LiveData<MakePaymentViewState> = _uiState.asLiveData()

    private val _uiModel = MutableLiveData<UiMakePayment>()
    val uiModel: LiveData<UiMakePayment> = _uiModel.asLiveData()

    /**
     * Starts with nothing selected and every button hidden. A successful load then shows Pay Now,
     * and onPaymentMethodItemSelected sets the flags after that.
     */
    private val _uiPaymentMethodState = MutableLiveData(UiPaymentMethodState(null, false, false, false, false))
    val uiPaymentMethodState: LiveData<UiPaymentMethodState> = _uiPaymentMethodState.asLiveData()

    /**
     * Null means no error. onPaymentMethodItemSelected clears it when a non-null item is picked,
     * and startPayment sets it when nothing is selected.
     */
    private val _paymentMethodRadioGroupError: MutableLiveData<String?> = MutableLiveData(null)
    val paymentMethodRadioGroupError = _paymentMethodRadioGroupError.asLiveData()

    private val _errorAlert = MutableLiveData<Alert>()
    val errorAlert = _errorAlert.asLiveData()

    /**
     * Carries the phone number to dial. The country handlers post it, using an empty string when
     * the contact action has no matching number.
     */
    private val _openDialer = SingleLiveEvent<String>()
    val openDialer = _openDialer.asLiveData()

    /**
     * Posted only by onFinaliseOneOffPaymentSuccess and exposed under the name
     * navigateToPaymentSuccessScreen.
     */
    private val _navigateToOneOffPaymentSuccessScreen = SingleLiveEvent<Unit>()
    val navigateToPaymentSuccessScreen = _navigateToOneOffPaymentSuccessScreen.asLiveData()

    /**
     * Carries the payment method type that the recurring payment was set up with.
     */
    private val _navigateToRecurringPaymentSuccessScreen = SingleLiveEvent<PaymentMethodType>()
    val navigateToRecurringPaymentSuccessScreen = _navigateToRecurringPaymentSuccessScreen.asLiveData()

    internal val policyId: String = MakePaymentFragmentArgs.fromSavedStateHandle(savedState).policyId

    /**
     * The navigation arguments are read once for each property. paymentIntent decides which
     * contact history action is recorded and whether the attempt counter is watched.
     */
    internal var paymentIntent: PaymentIntent = MakePaymentFragmentArgs.fromSavedStateHandle(savedState).paymentIntent
    internal var changeNumber: String? = MakePaymentFragmentArgs.fromSavedStateHandle(savedState).changeNumber
    internal var effectiveDate: String? = MakePaymentFragmentArgs.fromSavedStateHandle(savedState).effectiveDate

    /**
     * Makes sure only the first onViewCreated triggers a load, so a recreated view does not fetch
     * again.
     */
    private var isFirstRun: Boolean = true
    private var amount: BigDecimal? = null
    /**
     * Set only when loading succeeds. handleCountryFound and handleCountryNotFound read it, so
     * calling them before a successful load throws UninitializedPropertyAccessException.
     */
    private lateinit var contactAction: Action
    private var currency: String? = null
    private var selectedMethodType: PaymentMethodType? = null
    /**
     * Starts empty and is replaced by the credit card method's cardBrands, which may be null.
     * hasAmexCreditCard treats null as false.
     */
    private var supportedCreditCards: List<SupportedCreditCardType>? = emptyList()
    private var uiAmount: Amount? = null
    /**
     * Stays null until loading succeeds, and the null-safe calls then skip every tracking event.
     */
    private var tracking: MakePaymentTracking? = null

    /**
     * This block must stay below the property initialisers, because setupPaymentCounter reads
     * paymentIntent, which is assigned above in declaration order.
     */
    init {
        // Only the credit card and Google Pay handlers get their listener here. The bank account
        // and PayPal handlers receive this view model as an argument when they are initialised
        // after the load.
        creditCardViewModelHandler.setListener(this)
        googlePayViewModelHandler.setListener(this)
        setupPaymentCounter()
    }

    /**
     * Both setListener overloads pass the listener straight to the injected handler, the same one
     * that init gave this view model to.
     */
    override fun setListener(listener: CreditCardViewModelHandler.Listener?) {
        creditCardViewModelHandler.setListener(listener)
    }

    override fun setListener(listener: GooglePayViewModelHandler.Listener?) {
        googlePayViewModelHandler.setListener(listener)
    }

    /**
     * Setting Loaded is how an error state is dismissed. Retries call this before starting again.
     */
    internal fun clearErrorFromView() {
        _uiState.value = MakePaymentViewState.Loaded
    }

    /**
     * Called from the coroutine in getSupportedPaymentMethods, whose scope runs on the main
     * thread, as the direct setValue calls need. Any exception in this block, including one thrown
     * by a handler, ends in LoadingError, and fields assigned before the failure keep their new
     * values.
     */
    internal fun onGetSupportedPaymentMethodsSuccess(supportedPaymentMethods: SupportedPaymentMethods) {
        try {
            tracking = supportedPaymentMethods.tracking
            // This view event is sent before anything below can throw, so it is recorded even when
            // loading then fails.
            tracking?.viewPaymentListTracking?.let { commonTracker.trackTracking(it) }
            contactAction = supportedPaymentMethods.contactAction
            uiAmount = uiAmountMapper.toUiModel(supportedPaymentMethods)
            // The currency keeps its previous value when no amount is mapped
            uiAmount?.let { currency = it.currency }
            // The amount due arrives as text with a currency sign and thousands commas, e.g.
            // "$1,234.50" becomes 1234.50. Any text BigDecimal cannot parse, such as an empty
            // string, throws here. That exception is caught below and shown as a loading error.
            amount = BigDecimal(supportedPaymentMethods.amountDue.replace("$", "").replace(",", ""))

            // If more than one credit card entry exists, the last one's brands win. With no credit
            // card entry, the list stays as it was.
            val selectedPaymentMethod = supportedPaymentMethods.paymentMethods
            for (method in selectedPaymentMethod) {
                if (method.paymentMethodType == PaymentMethodType.CreditCard) {
                    supportedCreditCards = method.cardBrands
                }
            }
            // uiAmount may be null here if the mapper returned none, and the mapper receives it as
            // it is.
            _uiModel.value = uiMakePaymentMapper.fromDomainModel(
                supportedPaymentMethods,
                uiAmount,
                policyId,
                paymentIntent
            )
            _uiState.value = MakePaymentViewState.Loaded
            // The selection kept from an earlier pick is restored, but only Pay Now is shown. The
            // Google Pay, PayPal and badge flags are set only when onPaymentMethodItemSelected
            // runs.
            _uiPaymentMethodState.value = UiPaymentMethodState(
                selectedGroupItem = selectedMethodType?.value,
                showPayNowButton = true,
                showAdyenBadge = false,
                showGooglePayButton = false,
                showPayPalButton = false
            )
            // Each handler gets the currency and the amount parsed above. The bank account and
            // PayPal handlers also get this view model as their listener.
            bankAccountViewModelHandler.initialiseBankAccountHandler(
                customerId,
                policyId,
                paymentIntent,
                currency,
                amount,
                effectiveDate,
                this
            )
            creditCardViewModelHandler.initialiseCreditCardHandler(
                policyId,
                customerId,
                effectiveDate,
                paymentIntent,
                changeNumber,
                currency,
                amount,
                tracking?.cvvTracking,
                supportedCreditCards
            )
            googlePayViewModelHandler.initialiseGooglePayHandler(
                policyId,
                customerId,
                effectiveDate,
                changeNumber,
                paymentIntent,
                currency,
                amount,
                tracking?.googlePayTracking
            )
            payPalViewModelHandler.initialisePayPalViewModelHandler(
                policyId,
                customerId,
                effectiveDate,
                changeNumber,
                paymentIntent,
                currency,
                amount,
                this,
                tracking?.payPalTracking
            )
            // Recorded last, so it happens only after every handler has initialised without
            // throwing.
            recordViewPaymentContactHistory()
        } catch (throwable: Exception) {
            logger.report(logTag(), throwable, false)
            // The state carries a generic exception, and the actual cause goes only to the logger.
            _uiState.value = MakePaymentViewState.LoadingError(AppException.GenericException())
        }
    }

    /**
     * For RECURRING the edit-payment-method view is recorded with no parameters. For
     * ONE_OFF_PAYMENT the amount goes in as text, so 1234.50 is sent as "1234.50". Any other
     * intent value records nothing.
     */
    private fun recordViewPaymentContactHistory() {
        when (paymentIntent) {
            PaymentIntent.RECURRING -> commonTracker.trackContactHistoryAction(
                ContactHistoryAction.VIEW_EDIT_PAYMENT_METHOD
            )
            PaymentIntent.ONE_OFF_PAYMENT -> commonTracker.trackContactHistoryAction(
                ContactHistoryAction.VIEW_MAKE_PAYMENT,
                mapOf(
                    Pair(
                        ContactHistoryActionParameters.AMOUNT.toString(),
                        amount.toString()
                    )
                )
            )
        }
    }

    /**
     * Only one-off payments watch blockPayment, and they do so for the life of the view model. A
     * false value leaves the state unchanged and does not clear an earlier AttemptsExceededError.
     */
    private fun setupPaymentCounter() {
        if (paymentIntent == PaymentIntent.ONE_OFF_PAYMENT) {
            // viewModelScope here is the override further down, which returns the lifecycle scope,
            // so it is usable during init.
            viewModelScope.launch {
                paymentSessionManager.blockPayment.collectLatest { block: Boolean ->
                    withContext(Dispatchers.Main) {
                        if (block) {
                            _uiState.value = MakePaymentViewState.AttemptsExceededError
                        }
                    }
                }
            }
        }
    }

    /**
     * These three calls forward to a single handler each: the PayPal handler for beginTransaction
     * and finalisePayment, and the Google Pay handler for cancelPayment.
     */
    override fun beginTransaction() {
        payPalViewModelHandler.beginTransaction()
    }

    override fun cancelPayment() {
        googlePayViewModelHandler.cancelPayment()
    }

    override fun finalisePayment() {
        payPalViewModelHandler.finalisePayment()
    }

    /**
     * Each field getter returns the handler's own LiveData, so the view observes the handler's
     * values directly.
     */
    override val accountNameError: LiveData<String?>
        get() = bankAccountViewModelHandler.accountNameError

    override val accountNumberError: LiveData<String?>
        get() = bankAccountViewModelHandler.accountNumberError

    override val bankName: LiveData<String?>
        get() = bankAccountViewModelHandler.bankName

    override val bsbError: LiveData<String?>
        get() = bankAccountViewModelHandler.bsbError

    override val creditCardExpiryDateError: LiveData<String?>
        get() = creditCardViewModelHandler.creditCardExpiryDateError

    override val creditCardNameError: LiveData<String?>
        get() = creditCardViewModelHandler.creditCardNameError

    override val creditCardNumberError: LiveData<String?>
        get() = creditCardViewModelHandler.creditCardNumberError

    override val creditCardSecurityCodeError: LiveData<String?>
        get() = creditCardViewModelHandler.creditCardSecurityCodeError

    override val creditCardType: LiveData<SupportedCreditCardType?>
        get() = creditCardViewModelHandler.creditCardType

    override val uiCreditCardEndIcon: LiveData<UiCreditCardEndIcon>
        get() = creditCardViewModelHandler.uiCreditCardEndIcon

    override val launchGooglePaySheet: LiveData<Unit>
        get() = googlePayViewModelHandler.launchGooglePaySheet

    /**
     * May be null, so observers must allow for that before subscribing.
     */
    override val launchPayPalWebView: LiveData<BeginPayPalPayment>?
        get() = payPalViewModelHandler.launchPayPalWebView

    /**
     * Satisfies the scope that the handler interfaces require. The aliased import avoids a name
     * clash with this property.
     */
    override val viewModelScope: CoroutineScope
        get() = lifecycleViewModelScope

    /**
     * The attempt check runs before anything is launched, so a blocked session makes no request
     * and shows AttemptsExceededError at once.
     */
    fun getSupportedPaymentMethods(isRetry: Boolean = false) {
        if (!paymentSessionManager.canAttemptPayment(paymentIntent)) {
            _uiState.value = MakePaymentViewState.AttemptsExceededError
            return
        }

        viewModelScope.launch {
            // On retry, Loaded is set and then immediately replaced by Loading, which drops the
            // old error state.
            if (isRetry) {
                clearErrorFromView()
            }

            _uiState.value = MakePaymentViewState.Loading

            val result = getSupportedPaymentMethodsUseCase(
                policyId = policyId,
                customerId = customerId,
                effectiveDate = effectiveDate,
                amendmentChangeNumber = changeNumber,
                paymentIntent = paymentIntent
            )

            when (result) {
                is TaskResult.Success -> {
                    onGetSupportedPaymentMethodsSuccess(result.item)
                }
                is TaskResult.Failure -> {
                    // The failure becomes LoadingError only inside the onHandledViewException
                    // block.
                    result.error.onHandledViewException { appException ->
                        _uiState.value = MakePaymentViewState.LoadingError(appException)
                    }
                }
            }
        }
    }

    /**
     * The match is exact and lowercase: "au" dials the local number, while "AU" or any other code
     * dials the overseas number. Both branches need contactAction to be loaded.
     */
    fun handleCountryFound(countryCode: String) {
        if (countryCode == "au") {
            _openDialer.postValue(
                contactAction.contacts?.localPhoneNumber?.contact ?: ""
            )
        } else {
            _openDialer.postValue(
                contactAction.contacts?.overseasPhoneNumber?.contact ?: ""
            )
        }
    }

    /**
     * With no known country, the local number is used.
     */
    fun handleCountryNotFound() {
        _openDialer.postValue(
            contactAction.contacts?.localPhoneNumber?.contact ?: ""
        )
    }

    fun handleRedirectResult(redirectResult: Uri?) {
        if (redirectResult != null && redirectResult.host?.contains("paypal") == true) {
            payPalViewModelHandler.setRedirectResult(redirectResult)
            payPalViewModelHandler.finalisePayment()
        } else {
            logger.report(
                logTag(),
                NotImplementedError("Unhandled Intent Uri"),
                false
            )
            _uiState.value = MakePaymentViewState.GenericPaymentError
        }
    }

    /**
     * Returns false before loading, and also when the card brands are null.
     */
    fun hasAmexCreditCard(): Boolean =
        supportedCreditCards?.let {
            it.contains(SupportedCreditCardType.AmericanExpress)
        } ?: false

    /**
     * These initialise overrides satisfy the handler interfaces by forwarding the arguments
     * unchanged. onGetSupportedPaymentMethodsSuccess calls the handlers directly rather than
     * through them.
     */
    override fun initialiseBankAccountHandler(
        customerId: String,
        policyId: String,
        paymentIntent: PaymentIntent,
        currency: String?,
        amount: BigDecimal?,
        effectiveDate: String?,
        listener: BankAccountViewModelHandler.Listener
    ) {
        bankAccountViewModelHandler.initialiseBankAccountHandler(
            customerId = customerId,
            policyId = policyId,
            paymentIntent = paymentIntent,
            currency = currency,
            amount = amount,
            effectiveDate = effectiveDate,
            listener = listener
        )
    }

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
        creditCardViewModelHandler.initialiseCreditCardHandler(
            policyId = policyId,
            customerId = customerId,
            effectiveDate = effectiveDate,
            paymentIntent = paymentIntent,
            changeNumber = changeNumber,
            currency = currency,
            amount = amount,
            cvvTracking = cvvTracking,
            supportedCreditCards = supportedCreditCards
        )
    }

    override fun initialiseGooglePayHandler(
        policyId: String,
        customerId: String,
        effectiveDate: String?,
        changeNumber: String?,
        paymentIntent: PaymentIntent,
        currency: String?,
        amount: BigDecimal?,
        tracking: Tracking?
    ) {
        // tracking is passed by position after named arguments, which Kotlin allows only because
        // it stays in the eighth parameter slot. Moving it would break the call.
        googlePayViewModelHandler.initialiseGooglePayHandler(
            policyId = policyId,
            customerId = customerId,
            effectiveDate = effectiveDate,
            changeNumber = changeNumber,
            paymentIntent = paymentIntent,
            currency = currency,
            amount = amount,
            tracking
        )
    }

    override fun initialisePayPalViewModelHandler(
        policyId: String,
        customerId: String,
        effectiveDate: String?,
        changeNumber: String?,
        paymentIntent: PaymentIntent,
        currency: String?,
        amount: BigDecimal?,
        listener: PayPalViewModelHandler.Listener,
        tracking: Tracking?
    ) {
        payPalViewModelHandler.initialisePayPalViewModelHandler(
            policyId = policyId,
            customerId = customerId,
            effectiveDate = effectiveDate,
            changeNumber = changeNumber,
            paymentIntent = paymentIntent,
            currency = currency,
            amount = amount,
            listener = listener,
            tracking = tracking
        )
    }

    /**
     * The handlers are not told about the ViewModel lifecycle on their own, so each is cleared
     * here after super.
     */
    override fun onCleared() {
        super.onCleared()
        bankAccountViewModelHandler.onCleared()
        creditCardViewModelHandler.onCleared()
        googlePayViewModelHandler.onCleared()
        payPalViewModelHandler.onCleared()
    }

    override fun onCreditCardExpiryDateChanged(input: String) {
        creditCardViewModelHandler.onCreditCardExpiryDateChanged(input)
    }

    override fun onCreditCardNameChanged(input: String) {
        creditCardViewModelHandler.onCreditCardNameChanged(input)
    }

    override fun onCreditCardNumberChanged(input: String) {
        creditCardViewModelHandler.onCreditCardNumberChanged(input)
    }

    override fun onCreditCardSecurityCodeChanged(input: String) {
        creditCardViewModelHandler.onCreditCardSecurityCodeChanged(input)
    }

    /**
     * The counter reset runs in its own coroutine, and the state and navigation are set without
     * waiting for it. The recurring path does not reset the counter.
     */
    override fun onFinaliseOneOffPaymentSuccess() {
        viewModelScope.launch {
            paymentSessionManager.resetCounter()
        }
        _uiState.value = MakePaymentViewState.Loaded
        _navigateToOneOffPaymentSuccessScreen.postValue(Unit)
    }

    override fun onFinaliseRecurringPaymentSuccess(method: PaymentMethodType) {
        _uiState.value = MakePaymentViewState.Loaded
        _navigateToRecurringPaymentSuccessScreen.postValue(method)
    }

    /**
     * CreditCard and BankAccount show Pay Now and the badge, GooglePay and PayPal each show only
     * their own button, and null shows only Pay Now. A string that matches none of these leaves
     * all four flags false.
     */
    fun onPaymentMethodItemSelected(selectedItemValue: String?) {
        if (selectedItemValue != null) _paymentMethodRadioGroupError.value = null
        // selectedMethodType is what retryPay uses, while startPayment reads selectedGroupItem
        // from the state instead.
        selectedMethodType = PaymentMethodType.safeValueOfOrNull(selectedItemValue)
        _uiPaymentMethodState.value = UiPaymentMethodState(
            selectedGroupItem = selectedItemValue,
            showPayNowButton = selectedItemValue == CreditCard.value ||
                selectedItemValue == BankAccount.value ||
                selectedItemValue == null,
            showAdyenBadge = selectedItemValue == CreditCard.value ||
                selectedItemValue == BankAccount.value,
            showGooglePayButton = selectedItemValue == GooglePay.value,
            showPayPalButton = selectedItemValue == PayPal.value
        )
    }

    override fun onResultError(status: Status?) {
        googlePayViewModelHandler.onResultError(status)
    }

    override fun onResume(isPaymentConfirmed: Boolean) {
        payPalViewModelHandler.onResume(isPaymentConfirmed)
    }

    override fun onUpdateAccountName(value: String) {
        bankAccountViewModelHandler.onUpdateAccountName(value)
    }

    override fun onUpdateAccountNumber(value: String) {
        bankAccountViewModelHandler.onUpdateAccountNumber(value)
    }

    override fun onUpdateBsbInput(value: String) {
        bankAccountViewModelHandler.onUpdateBsbInput(value)
    }

    /**
     * isFirstRun is cleared after the load is requested even if the attempts check stops it, so
     * later loads must go through getSupportedPaymentMethods directly.
     */
    fun onViewCreated() {
        if (isFirstRun) {
            getSupportedPaymentMethods()
            isFirstRun = false
        }
    }

    override fun payNow() {
        googlePayViewModelHandler.payNow()
    }

    /**
     * PayPal or a null selection falls into else, which shows a PaymentError and logs the invalid
     * state. Clearing the error first sets Loaded before the chosen handler runs.
     */
    fun retryPay() {
        clearErrorFromView()
        when (selectedMethodType) {
            BankAccount -> bankAccountViewModelHandler.validateAndProcessBankAccount()
            CreditCard -> creditCardViewModelHandler.validateAndProcessCreditCard()
            GooglePay -> googlePayViewModelHandler.payNow()
            else -> {
                _uiState.value = MakePaymentViewState.PaymentError(AppException.GenericException())
                logger.report(
                    logTag(),
                    Error("Invalid State: retryPay invoked with null selectedMethodType"),
                    false
                )
            }
        }
    }

    override fun setPaymentData(googlePayPaymentDataJson: String) {
        googlePayViewModelHandler.setPaymentData(googlePayPaymentDataJson)
    }

    override fun setRedirectResult(uri: Uri?) {
        payPalViewModelHandler.setRedirectResult(uri)
    }

    override fun setReturnUrl(returnUrl: String?) {
        payPalViewModelHandler.setReturnUrl(returnUrl)
    }

    /**
     * Tracking is sent before validation, so the tap is recorded even when validation fails. With
     * no selection, only the radio-group error is set.
     */
    fun startPayment() {
        val paymentMethodType: PaymentMethodType? =
            PaymentMethodType.safeValueOfOrNull(uiPaymentMethodState.value?.selectedGroupItem)
        when (paymentMethodType) {
            BankAccount -> {
                tracking?.bankPayTracking?.let { commonTracker.trackTracking(it) }
                bankAccountViewModelHandler.validateAndProcessBankAccount()
            }
            CreditCard -> {
                tracking?.cardPayTracking?.let { commonTracker.trackTracking(it) }
                creditCardViewModelHandler.validateAndProcessCreditCard()
            }
            null -> {
                _paymentMethodRadioGroupError.value =
                    resourceHelper.getString(R.string.one_off_payment_not_selected_error_message)
            }
            else -> {
                // Do nothing because this is handled by the GooglePay and PayPal's buttons
            }
        }
    }

    override fun trackCvv() {
        creditCardViewModelHandler.trackCvv()
    }

    override fun trackPayButton() {
        googlePayViewModelHandler.trackPayButton()
    }

    override fun trackPayPalButtonClick() {
        payPalViewModelHandler.trackPayPalButtonClick()
    }

    /**
     * Passing null sets the alert LiveData to null.
     */
    override fun updateErrorAlert(alert: Alert?) {
        _errorAlert.value = alert
    }

    override fun updateViewStateLoaded() {
        _uiState.value = MakePaymentViewState.Loaded
    }

    /**
     * Network and timeout exceptions are kept in PaymentError, and any other handled exception
     * becomes GenericPaymentError. The state changes only inside the onHandledViewException block.
     */
    override fun updateViewStatePaymentError(appException: AppException) {
        appException.onHandledViewException {
            _uiState.value =
                if (appException is AppException.NetworkException || appException is AppException.TimeoutException) {
                    MakePaymentViewState.PaymentError(appException)
                } else {
                    MakePaymentViewState.GenericPaymentError
                }
        }
    }

    override fun updateViewStateProcessing() {
        _uiState.value = MakePaymentViewState.Processing
    }

    override fun validateAndProcessBankAccount() {
        bankAccountViewModelHandler.validateAndProcessBankAccount()
    }

    override fun validateAndProcessCreditCard() {
        creditCardViewModelHandler.validateAndProcessCreditCard()
    }
}
