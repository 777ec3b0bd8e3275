/*
 * Points a policy's recurring payment at a Google Pay wallet through the payments repository and
 * returns the repository's TaskResult unchanged. Callers pass only a token string and never a
 * payment method type, and the payment intent is always RECURRING.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.WalletInfo
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentsRepository

import java.math.BigDecimal
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class UpdateRecurringGooglePayPaymentUseCase(
    private val paymentsRepository: PaymentsRepository,
) {
    /**
     * The token is not checked here, so whatever string the caller passes is what the repository
     * receives inside the wallet info. Amount, currency and the nullable effectiveDate are
     * likewise passed through untouched.
     */
    suspend operator fun invoke(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        amount: BigDecimal,
        currency: String,
        token: String,
    ): TaskResult<Unit, AppException> {
        return try {
            // The raw token is wrapped in WalletInfo here, and the method type is always
            // GooglePay.
            paymentsRepository.updateRecurringGooglePayPayment(
                customerId = customerId,
                policyId = policyId,
                effectiveDate = effectiveDate,
                paymentIntent = PaymentIntent.RECURRING,
                amount = amount,
                currency = currency,
                walletInfo = WalletInfo(
                    token = token,
                    paymentMethod = PaymentMethodType.GooglePay,
                )
            )
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}
