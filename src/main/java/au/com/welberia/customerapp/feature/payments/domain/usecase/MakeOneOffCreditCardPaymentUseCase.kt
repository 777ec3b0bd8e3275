/*
 * Submits a one-off credit card payment for a policy by passing the encrypted card details, amount
 * and currency to PaymentsRepository, with the intent fixed to ONE_OFF_PAYMENT. The repository's
 * TaskResult is returned unchanged, and a success carries only Unit, with no payment details.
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

class MakeOneOffCreditCardPaymentUseCase(
    private val paymentsRepository: PaymentsRepository,
) {
    suspend operator fun invoke(
        customerId: String,
        policyId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        currency: String,
        amount: BigDecimal,
        encryptedCreditCardInfo: EncryptedCreditCardInfo,
    ): TaskResult<Unit, AppException> {
        return try {
            paymentsRepository.makeOneOffCreditCardPayment(
                customerId = customerId,
                policyId = policyId,
                amendmentChangeNumber = amendmentChangeNumber,
                effectiveDate = effectiveDate,
                currency = currency,
                amount =  amount,
                paymentIntent = PaymentIntent.ONE_OFF_PAYMENT,
                encryptedCreditCardInfo = encryptedCreditCardInfo,
            )
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}
