/*
 * Points a policy's recurring payment at a bank account by forwarding the request to the payments
 * repository and returning its TaskResult unchanged. The only value this use case supplies itself
 * is the payment intent, which is always RECURRING, so callers cannot choose another intent on
 * this path.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountInfo
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentsRepository

import java.math.BigDecimal
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class UpdateRecurringBankAccountPaymentUseCase(
    private val paymentsRepository: PaymentsRepository,
) {
    /**
     * No argument is checked here. effectiveDate may be null, and amount, currency and
     * bankAccountInfo reach the repository exactly as passed.
     */
    suspend operator fun invoke(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        amount: BigDecimal,
        currency: String,
        bankAccountInfo: BankAccountInfo,
    ): TaskResult<Unit, AppException> {
        return try {
            paymentsRepository.updateRecurringBankAccountPayment(
                customerId = customerId,
                policyId = policyId,
                effectiveDate = effectiveDate,
                paymentIntent = PaymentIntent.RECURRING,
                amount = amount,
                currency = currency,
                bankAccountInfo = bankAccountInfo,
            )
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}
