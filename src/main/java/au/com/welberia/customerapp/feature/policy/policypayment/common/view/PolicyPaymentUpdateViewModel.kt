/*
 * Submits a new payment method for a policy, either a bank account or a credit card, and reports
 * progress and outcome through LiveData. Each update call posts Loading, builds the request data,
 * then hands the use case call to launchUpdate, which cancels a still-active earlier job so only
 * the newest request is tracked. On success it posts Success, plus the policies returned by the
 * use case. On failure it posts Error, and the bank account path also posts the details that were
 * sent. Credit cards pass a synchronous validation first. reset, cancel and onCleared act on the
 * shared state and job.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataBankAccountDetails
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataCreditCardDetails
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentBankAccount
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentCreditCard
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.usecase.UpdatePolicyPaymentBankAccountUseCase
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.usecase.UpdatePolicyPaymentCreditCardUseCase
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.usecase.ValidateCreditCardTypeForLegacyUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

class PolicyPaymentUpdateViewModel(
    private val updatePolicyPaymentBankAccountUseCase: UpdatePolicyPaymentBankAccountUseCase,
    private val updatePolicyPaymentCreditCardUseCase: UpdatePolicyPaymentCreditCardUseCase,
    private val validateCreditCardTypeForLegacyUseCase: ValidateCreditCardTypeForLegacyUseCase
) : ViewModel() {

    /**
     * Starts at Initial so a new observer gets a state at once. Every update goes through
     * postValue, so rapid posts can merge and observers may see only the last one.
     */
    private val _updatePaymentState = MutableLiveData<PaymentMethodUpdateState>(PaymentMethodUpdateState.Initial)
    val updatePaymentState = _updatePaymentState.asLiveData()
    /**
     * Has no initial value and is set only on success, so observers get nothing before the first
     * successful update, and reset does not clear it.
     */
    private val _affectedPolicyListState = MutableLiveData<PaymentMethodUpdateState.UpdatedPoliciesSuccess>()
    val affectedPolicyListState = _affectedPolicyListState.asLiveData()

    // holds the bank account details of a failed update
    private val _failedUpdateBankAccount = MutableLiveData<DataBankAccountDetails>()
    val failedUpdateBankAccount = _failedUpdateBankAccount.asLiveData()

    // whether the billing client is the same as the customer
    var isBillingClientSameAsCustomer: Boolean = false

    // Current Payment Day
    var selectedPaymentDay: Int = 0

    var selectedPaymentDate: Calendar? = null

    /**
     * Only the most recent update is held here; launchUpdate, cancel and onCleared all share this
     * reference.
     */
    private var updatePolicyPaymentJob: Job? = null

    /**
     * The caller has already posted Loading before this runs, so a replaced job leaves Loading in
     * place until the new job posts its result.
     */
    private fun launchUpdate(updateTask: suspend () -> Unit) {
        if (updatePolicyPaymentJob?.isActive == true) {
            updatePolicyPaymentJob?.cancel()
        }
        updatePolicyPaymentJob = viewModelScope.launch {
            updateTask()
        }
    }

    fun cancel() {
        // No state is posted here, so updatePaymentState stays Loading until reset is called or
        // another update posts.
        updatePolicyPaymentJob?.cancel(CancellationException("Job intentionally cancelled by user", null))
    }

    override fun onCleared() {
        super.onCleared()
        updatePolicyPaymentJob?.cancel()
        // The reference is dropped after cancelling so that no finished job stays referenced once
        // the ViewModel is cleared.
        updatePolicyPaymentJob = null
    }

    fun reset() {
        _updatePaymentState.postValue(PaymentMethodUpdateState.Initial)
    }

    fun updatePolicyPaymentBankAccount(
        accountName: String?,
        accountNumber: String?,
        bsb: String?,
        policy: Policy
    ) {
        _updatePaymentState.postValue(PaymentMethodUpdateState.Loading)
        // The values are passed by position in the order accountNumber, accountName, bsb.
        val bankAccountDetails = DataBankAccountDetails(accountNumber, accountName, bsb)
        val dataBankAccount = DataPolicyPaymentBankAccount(bankAccountDetails)
        launchUpdate {
            val type = PaymentMethodType.BANK_ACCOUNT
            when (val result = updatePolicyPaymentBankAccountUseCase(policy.policyNumber, dataBankAccount)) {
                is TaskResult.Success -> {
                    _updatePaymentState.postValue(
                        PaymentMethodUpdateState.Success(type)
                    )
                    _affectedPolicyListState.postValue(
                        PaymentMethodUpdateState.UpdatedPoliciesSuccess(
                            paymentType = type,
                            policies = result.item
                        )
                    )
                }
                is TaskResult.Failure -> {
                    _updatePaymentState.postValue(
                        PaymentMethodUpdateState.Error(
                            error = result.error,
                            paymentType = type
                        )
                    )
                    // Only the bank account path keeps the rejected details, and observers receive
                    // them after the Error state.
                    _failedUpdateBankAccount.postValue(bankAccountDetails)
                }
            }
        }
    }

    fun updatePolicyPaymentCreditCard(
        cardHolderName: String?,
        cardNumber: String?,
        merchant: String?,
        expiryMonth: String?,
        expiryYear: String?,
        token: String?,
        policy: Policy
    ) {
        val type = PaymentMethodType.CREDIT_CARD
        _updatePaymentState.postValue(PaymentMethodUpdateState.Loading)
        val creditCardDetails = DataCreditCardDetails(
            cardExpiryMonth = expiryMonth,
            cardExpiryYear = expiryYear,
            cardHolderName = cardHolderName,
            cardNumber = cardNumber,
            merchant = merchant,
            token = token
        )
        val dataCreditCard = DataPolicyPaymentCreditCard(creditCardDetails)

        // Validation runs on the calling thread before any job is launched, so a card that fails
        // validation leaves any earlier update job untouched.
        val result = validateCreditCardTypeForLegacyUseCase(dataCreditCard)
        if (result.isFailure()) {
            _updatePaymentState.postValue(
                PaymentMethodUpdateState.ValidationError(result.errorOrNull()?.message, type)
            )
            // Returning here skips launchUpdate, so the Loading posted just above is followed by
            // ValidationError and no request is sent.
            return
        }

        launchUpdate {
            // Success is handled the same way as in the bank account path, but a failure posts
            // only the Error state and does not keep any card details.
            when (val legacy = updatePolicyPaymentCreditCardUseCase(policy.policyNumber, dataCreditCard)) {
                is TaskResult.Success -> {
                    _updatePaymentState.postValue(
                        PaymentMethodUpdateState.Success(type)
                    )
                    _affectedPolicyListState.postValue(
                        PaymentMethodUpdateState.UpdatedPoliciesSuccess(
                            paymentType = type,
                            policies = legacy.item
                        )
                    )
                }
                is TaskResult.Failure -> {
                    _updatePaymentState.postValue(
                        PaymentMethodUpdateState.Error(
                            error = legacy.error,
                            paymentType = type
                        )
                    )
                }
            }
        }
    }
}
