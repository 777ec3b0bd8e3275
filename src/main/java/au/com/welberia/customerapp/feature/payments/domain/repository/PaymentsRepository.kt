/*
 * Declares the suspending payment operations used by the domain layer, each typed as TaskResult
 * with AppException. Read calls fetch supported methods, a one-off receipt and recurring success
 * tracking. Write calls take one-off payments by card, PayPal or Google Pay, and update recurring
 * payments by card, bank account, PayPal or Google Pay. For PayPal, beginOneOffPayPalPayment takes
 * a returnUrl and returns a BeginPayPalPayment. The two finalise calls take a redirectResult
 * string instead of a returnUrl.
 */
package au.com.welberia.customerapp.feature.payments.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountInfo
import au.com.welberia.customerapp.feature.payments.domain.model.BeginPayPalPayment
import au.com.welberia.customerapp.feature.payments.domain.model.EncryptedCreditCardInfo
import au.com.welberia.customerapp.feature.payments.domain.model.OneOffPaymentReceipt
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentAmount
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.ReceiptData
import au.com.welberia.customerapp.feature.payments.domain.model.RecurringSuccessTracking
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedPaymentMethods
import au.com.welberia.customerapp.feature.payments.domain.model.WalletInfo

import java.math.BigDecimal

interface PaymentsRepository {

    /**
     * Takes a PaymentIntent along with the policy and customer ids; amendmentChangeNumber and
     * effectiveDate may be null.
     */
    suspend fun getSupportedMethods(
        policyId: String,
        customerId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        paymentIntent: PaymentIntent
    ): TaskResult<SupportedPaymentMethods, AppException>

    suspend fun getOneOffPaymentReceipt(policyId: String): TaskResult<OneOffPaymentReceipt, AppException>
    /**
     * The tracking type is nullable inside the result, so a successful call may still carry no
     * tracking.
     */
    suspend fun getRecurringPaymentSuccessTracking(policyId: String): TaskResult<RecurringSuccessTracking?, AppException>

    /**
     * Requires a non-null email and the ReceiptData to send; effectiveDate is optional.
     */
    suspend fun sendPaymentEmailConfirmation(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        email: String,
        receiptData: ReceiptData
    ): TaskResult<Unit, AppException>

    /**
     * The amount is a BigDecimal with a separate currency string, and card details arrive only as
     * EncryptedCreditCardInfo.
     */
    suspend fun makeOneOffCreditCardPayment(
        customerId: String,
        policyId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        currency: String,
        amount: BigDecimal,
        paymentIntent: PaymentIntent,
        encryptedCreditCardInfo: EncryptedCreditCardInfo
    ): TaskResult<Unit, AppException>

    suspend fun beginOneOffPayPalPayment(
        customerId: String,
        policyId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        returnUrl: String,
        currency: String,
        amount: BigDecimal,
        paymentIntent: PaymentIntent
    ): TaskResult<BeginPayPalPayment, AppException>

    /**
     * The parameter order puts amount before currency, which is the reverse of
     * beginOneOffPayPalPayment.
     */
    suspend fun finaliseOneOffPayPalPayment(
        customerId: String,
        policyId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        redirectResult: String,
        amount: BigDecimal,
        currency: String,
        paymentIntent: PaymentIntent,
    ): TaskResult<Unit, AppException>

    /**
     * Same parameters as the one-off finalise; among the recurring updates, it is the only one
     * that takes amendmentChangeNumber.
     */
    suspend fun finaliseUpdateRecurringPayPalPayment(
        customerId: String,
        policyId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        redirectResult: String,
        amount: BigDecimal,
        currency: String,
        paymentIntent: PaymentIntent
    ): TaskResult<Unit, AppException>

    /**
     * The only call here that takes a PaymentAmount object rather than a separate BigDecimal
     * amount and currency.
     */
    suspend fun makeOneOffGooglePayPayment(
        customerId: String,
        policyId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        paymentAmount: PaymentAmount,
        walletInfo: WalletInfo,
        paymentIntent: PaymentIntent
    ): TaskResult<Unit, AppException>

    /**
     * Recurring updates take effectiveDate but no amendmentChangeNumber, with amount and currency
     * following the PaymentIntent.
     */
    suspend fun updateRecurringCreditCardPayment(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        paymentIntent: PaymentIntent,
        amount: BigDecimal,
        currency: String,
        encryptedCreditCardInfo: EncryptedCreditCardInfo
    ): TaskResult<Unit, AppException>

    /**
     * Same shape as the card update, with BankAccountInfo in place of the encrypted card details.
     */
    suspend fun updateRecurringBankAccountPayment(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        paymentIntent: PaymentIntent,
        amount: BigDecimal,
        currency: String,
        bankAccountInfo: BankAccountInfo
    ): TaskResult<Unit, AppException>

    /**
     * Passes WalletInfo with a plain amount and currency, unlike the one-off Google Pay call,
     * which uses PaymentAmount.
     */
    suspend fun updateRecurringGooglePayPayment(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        paymentIntent: PaymentIntent,
        amount: BigDecimal,
        currency: String,
        walletInfo: WalletInfo
    ): TaskResult<Unit, AppException>
}
