/*
 * Holds the bank-account form state for a payment screen and turns a valid entry into a saved
 * recurring payment method. The host must call initialiseBankAccountHandler first, because the
 * lateinit IDs and the intent are read later, and its Listener supplies the coroutine scope and
 * receives every view-state change. Each BSB edit restarts a lookup whose latest emission feeds
 * bankName and bsbLookupFlow. validateAndProcessBankAccount waits for that lookup to leave
 * Loading, validates BSB, bank name, account number and account name, then either reports a
 * per-field error or goes on to makePayment. Field errors are exposed as LiveData and are cleared
 * as soon as their field is edited.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.bankaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.common.ReactiveResult
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountInfo
import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountValidationError
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.usecase.BsbLookupUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.UpdateRecurringBankAccountPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateBankAccountUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryActionParameters
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal

class BankAccountViewModelHandlerImpl(
    private val bankAccountValidationUiMapper: BankAccountValidationUiMapper,
    private val bsbLookupUseCase: BsbLookupUseCase,
    private val validateBankAccountUseCase: ValidateBankAccountUseCase,
    private val updateRecurringBankAccountPaymentUseCase: UpdateRecurringBankAccountPaymentUseCase,
    private val policyTracker: PolicyTracker
) : BankAccountViewModelHandler {

    /**
     * Every coroutine here starts from listener?.viewModelScope, so once onCleared nulls this,
     * later calls launch nothing and emit no view-state updates.
     */
    private var listener: BankAccountViewModelHandler.Listener? = null

    /**
     * Starts as an empty string, not null. Validation reads this value and substitutes "" for
     * null.
     */
    private val _bankName = MutableLiveData<String?>("")
    override val bankName: LiveData<String?> = _bankName.asLiveData()

    private val _bsbError = MutableLiveData<String?>()
    override val bsbError = _bsbError.asLiveData()

    private val _accountNumberError = MutableLiveData<String?>()
    override val accountNumberError = _accountNumberError.asLiveData()

    private val _accountNameError = MutableLiveData<String?>()
    override val accountNameError = _accountNameError.asLiveData()

    /**
     * Holds the latest emission of the current BSB lookup. It stays null until something is
     * emitted, so validation does not wait when no lookup has emitted yet.
     */
    private var bsbLookupFlow: ReactiveResult<String, AppException>? = null

    private var bsbLookupJob: Job? = null

    /**
     * Raw field text exactly as last typed. Nothing here trims or checks it before it reaches
     * validation.
     */
    private var bsb = ""
    private var accountNumber = ""
    private var accountName = ""

    /**
     * Reading these before initialiseBankAccountHandler throws
     * UninitializedPropertyAccessException. For example, a BSB edit made before initialisation
     * reads policyId inside the lookup.
     */
    private lateinit var customerId: String
    private lateinit var policyId: String
    private lateinit var paymentIntent: PaymentIntent
    /**
     * These are optional at initialisation, but savePaymentMethod needs both amount and currency
     * to be non-null.
     */
    private var currency: String? = null
    private var amount: BigDecimal? = null
    private var effectiveDate: String? = null

    override fun initialiseBankAccountHandler(
        customerId: String,
        policyId: String,
        paymentIntent: PaymentIntent,
        currency: String?,
        amount: BigDecimal?,
        effectiveDate: String?,
        listener: BankAccountViewModelHandler.Listener
    ) {
        this.customerId = customerId
        this.policyId = policyId
        this.paymentIntent = paymentIntent
        this.currency = currency
        this.amount = amount
        this.effectiveDate = effectiveDate
        this.listener = listener
    }

    override fun onCleared() {
        this.listener = null
    }

    override fun onUpdateAccountName(value: String) {
        // Clearing the error on each edit removes a stale validation message once the user changes
        // the field.
        _accountNameError.value = null
        accountName = value
    }

    override fun onUpdateAccountNumber(value: String) {
        _accountNumberError.value = null
        accountNumber = value
    }

    override fun onUpdateBsbInput(value: String) {
        _bsbError.value = null
        bsb = value

        lookupBankName()
    }

    private fun lookupBankName() {
        // Cancelling the earlier lookup keeps a slow, outdated lookup from overwriting the bank
        // name for the current BSB.
        bsbLookupJob?.cancel()
        bsbLookupJob = listener?.viewModelScope?.launch {
            // Each BSB edit cancels the earlier collection before launching a new one, so only
            // the latest lookup sets bankName and bsbLookupFlow.
            bsbLookupUseCase(policyId, bsb, effectiveDate).collect {
                if (it is ReactiveResult.Success) {
                    _bankName.value = it.data
                } else {
                    // Any emission other than Success, including Loading, blanks the name.
                    // Validation therefore sees "" until a lookup succeeds.
                    _bankName.value = ""
                }

                // This is stored after bankName is set, so when the waiting loop sees the lookup
                // is no longer Loading, the bank name already matches that emission.
                bsbLookupFlow = it
            }
        }
    }

    override fun validateAndProcessBankAccount() {
        listener?.viewModelScope?.launch {
            listener?.updateViewStateProcessing()

            // Wait until any pending BSB lookup has finished before validating
            while (bsbLookupFlow is ReactiveResult.Loading) {
                // Polls every 100 ms. A lookup that finishes after 250 ms is seen on the third
                // check.
                delay(100)
            }

            // The bank name passed here is the looked-up name, not anything the user typed.
            when (
                val result = validateBankAccountUseCase(bsb, _bankName.value ?: "", accountNumber, accountName)
            ) {
                is TaskResult.Failure -> result.error.onHandledViewException {
                    when (it) {
                        is AppException.ValidationException -> handleValidationFailure(result.error)
                        else -> listener?.updateViewStatePaymentError(it)
                    }
                }
                is TaskResult.Success -> makePayment()
            }
        }
    }

    private fun handleValidationFailure(appException: AppException) {
        if (appException is AppException.ValidationException) {
            (appException.data as? BankAccountValidationError)?.let { error ->
                _bsbError.value = error.bsbError?.let(bankAccountValidationUiMapper::mapToString)
                // Each field error is replaced outright, so a field with no error in this result
                // is reset to null.
                _accountNumberError.value =
                    error.accountNumberError?.let(bankAccountValidationUiMapper::mapToString)
                _accountNameError.value = error.accountNameError?.let(bankAccountValidationUiMapper::mapToString)
            }

            // Returns the view to loaded so the user can correct the flagged fields and submit
            // again.
            listener?.updateViewStateLoaded()
        } else {
            listener?.updateViewStatePaymentError(appException)
        }
    }

    /**
     * Runs in its own coroutine, launched from inside the validation coroutine.
     */
    private fun makePayment() {
        listener?.viewModelScope?.launch {
            val bankAccountInfo = BankAccountInfo(accountName, bsb, accountNumber)

            when (paymentIntent) {
                PaymentIntent.ONE_OFF_PAYMENT -> listener?.updateViewStatePaymentError(
                    AppException.UnknownApiException()
                )
                // Only the recurring intent reaches savePaymentMethod.
                PaymentIntent.RECURRING -> savePaymentMethod(bankAccountInfo)
            }
        }
    }

    /**
     * Tracked before the update call, so the attempt is recorded even when the save then fails.
     */
    private fun recordInitiateEditPaymentForContactHistory() {
        policyTracker.trackPolicyContactHistoryAction(
            policyId = policyId,
            contactHistoryAction = ContactHistoryAction.EDIT_PAYMENT_METHOD_INITIATED,
            params = mapOf(ContactHistoryActionParameters.METHOD.toString() to PaymentMethodType.BankAccount.contactHistoryName)
        )
    }

    private suspend fun savePaymentMethod(bankAccountInfo: BankAccountInfo) {
        // Copied into locals because smart casts do not apply to mutable class properties.
        val localAmount = amount
        val localCurrency = currency
        // With no amount or currency, nothing is tracked or saved, and the view is moved to the
        // payment error state.
        if (localAmount != null && localCurrency != null) {
            recordInitiateEditPaymentForContactHistory()

            // Uses the bank details captured in makePayment, so edits made after submission do not
            // change this request.
            val result = updateRecurringBankAccountPaymentUseCase(
                customerId,
                policyId,
                effectiveDate,
                localAmount,
                localCurrency,
                bankAccountInfo
            )

            when (result) {
                is TaskResult.Failure -> result.error.onHandledViewException {
                    listener?.updateViewStatePaymentError(it)
                }
                is TaskResult.Success -> listener?.onFinaliseRecurringPaymentSuccess(PaymentMethodType.BankAccount)
            }
        } else {
            // With a missing amount or currency, the view gets a GenericException rather than the
            // UnknownApiException used for one-off payments.
            listener?.updateViewStatePaymentError(AppException.GenericException())
        }
    }
}
