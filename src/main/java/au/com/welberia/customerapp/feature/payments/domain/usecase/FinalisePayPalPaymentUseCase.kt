/*
 * Completes a PayPal redirect payment after the redirect returns, choosing the repository's
 * finalise call by payment intent. Both branches receive the same arguments, including the
 * redirect result. The Unit-typed TaskResult from the chosen call is returned as is.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentsRepository
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

/**
 * a use case that is responsible for finalising the PayPal redirect payments
 * after redirect has occurred.
 */
class FinalisePayPalPaymentUseCase(
    private val paymentsRepository: PaymentsRepository
) {
    /**
     * effectiveDate and amendmentChangeNumber may be null and are forwarded without checks. Named
     * arguments keep them matched to the right parameters even though their order here differs
     * from the begin use case.
     */
    suspend operator fun invoke(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        amendmentChangeNumber: String?,
        redirectResult: String,
        amount: BigDecimal,
        currency: String,
        paymentIntent: PaymentIntent
    ): TaskResult<Unit, AppException> {
        // The try wraps whichever branch runs, so the value of the if expression becomes the
        // function's result.
        return try {
            // Only ONE_OFF_PAYMENT reaches the one-off finalise call.
            if (paymentIntent != PaymentIntent.ONE_OFF_PAYMENT) {
                // this is used to finalise payment for every intent other than a one-off payment.
                this.paymentsRepository.finaliseUpdateRecurringPayPalPayment(
                    customerId = customerId,
                    policyId = policyId,
                    effectiveDate = effectiveDate,
                    amendmentChangeNumber = amendmentChangeNumber,
                    redirectResult = redirectResult,
                    amount = amount,
                    currency = currency,
                    paymentIntent = paymentIntent
                )
            } else {
                this.paymentsRepository.finaliseOneOffPayPalPayment(
                    customerId = customerId,
                    policyId = policyId,
                    effectiveDate = effectiveDate,
                    amendmentChangeNumber = amendmentChangeNumber,
                    redirectResult = redirectResult,
                    amount = amount,
                    currency = currency,
                    paymentIntent = paymentIntent
                )
            }
        } catch (e: CancellationException) {
            // A CancellationException from either finalise call becomes the default failure
            // instead of being rethrown. Any other exception reaches the caller.
            TaskResult.defaultFailure()
        }
    }
}
