/*
 * Starts a PayPal redirect payment by passing every argument unchanged to the payments
 * repository's one-off begin call. The repository's TaskResult comes straight back. The only thing
 * this use case adds is turning a CancellationException into the shared default failure.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.BeginPayPalPayment
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentsRepository
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

/**
 * a use case that is responsible for beginning the PayPal redirect payments.
 */
class BeginPayPalPaymentUseCase(
    private val paymentsRepository: PaymentsRepository
) {
    /**
     * Whatever paymentIntent is given, the one-off begin call is used. The intent is only
     * forwarded for the repository to act on.
     */
    suspend operator fun invoke(
        customerId: String,
        policyId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        returnUrl: String,
        currency: String,
        amount: BigDecimal,
        paymentIntent: PaymentIntent
    ): TaskResult<BeginPayPalPayment, AppException> {
        // in this case the one-off payment will execute.
        return try {
            paymentsRepository.beginOneOffPayPalPayment(
                customerId = customerId,
                policyId = policyId,
                amendmentChangeNumber = amendmentChangeNumber,
                effectiveDate = effectiveDate,
                returnUrl = returnUrl,
                currency = currency,
                amount = amount,
                paymentIntent = paymentIntent
            )
        } catch (e: CancellationException) {
            // A CancellationException from the repository call ends up here as an ordinary failure
            // value instead of being rethrown. Other exceptions still reach the caller.
            TaskResult.defaultFailure()
        }
    }
}
