/*
 * Points a policy's recurring payment at a credit card by passing the request to the payments
 * repository and returning its TaskResult unchanged. The payment intent is always set to RECURRING
 * here rather than taken from the caller.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.EncryptedCreditCardInfo
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentsRepository

import java.math.BigDecimal
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class UpdateRecurringCreditCardPaymentUseCase(
    private val paymentsRepository: PaymentsRepository,
) {
    /**
     * The card arrives already as an EncryptedCreditCardInfo and is forwarded as received; nothing
     * here builds, reads or checks it. The same holds for amount, currency and the nullable
     * effectiveDate.
     */
    suspend operator fun invoke(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        amount: BigDecimal,
        currency: String,
        encryptedCreditCardInfo: EncryptedCreditCardInfo,
    ): TaskResult<Unit, AppException> {
        return try {
            paymentsRepository.updateRecurringCreditCardPayment(
                customerId = customerId,
                policyId = policyId,
                effectiveDate = effectiveDate,
                paymentIntent = PaymentIntent.RECURRING,
                amount = amount,
                currency = currency,
                encryptedCreditCardInfo = encryptedCreditCardInfo,
            )
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}
