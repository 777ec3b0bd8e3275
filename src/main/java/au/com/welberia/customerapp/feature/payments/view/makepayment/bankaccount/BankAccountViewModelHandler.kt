/*
 * Declares the contract for entering and submitting a bank account payment. A caller initialises
 * it with the customer, policy, payment intent, amount details and a listener, passes each field
 * edit to its update method, and then asks it to validate and process. Observers read field errors
 * and the bank name from LiveData.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.bankaccount

import androidx.lifecycle.LiveData

import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.view.makepayment.common.PaymentMethodViewModelListener

import java.math.BigDecimal

interface BankAccountViewModelHandler {
    val bsbError: LiveData<String?>
    val bankName: LiveData<String?>
    val accountNameError: LiveData<String?>
    val accountNumberError: LiveData<String?>

    fun initialiseBankAccountHandler(
        customerId: String,
        policyId: String,
        paymentIntent: PaymentIntent,
        currency: String?,
        amount: BigDecimal?,
        effectiveDate: String?,
        listener: Listener
    )

    fun onUpdateBsbInput(value: String)

    fun onUpdateAccountName(value: String)

    fun onUpdateAccountNumber(value: String)

    fun validateAndProcessBankAccount()

    fun onCleared()

    /**
     * Adds nothing to PaymentMethodViewModelListener, so implementers provide the shared scope and
     * the view-state callbacks.
     */
    interface Listener : PaymentMethodViewModelListener
}
