/*
 * Submits a one-off Google Pay payment for a policy. The amount and currency are wrapped in
 * PaymentAmount, and the wallet token is wrapped in WalletInfo tagged as GooglePay. Both go to
 * PaymentsRepository with intent ONE_OFF_PAYMENT, and the repository's result is returned as it
 * is.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentAmount
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.WalletInfo
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentsRepository
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class MakeOneOffGooglePayPaymentUseCase(
    private val paymentsRepository: PaymentsRepository,
) {
    suspend operator fun invoke(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        amendmentChangeNumber: String?,
        currency: String,
        amount: BigDecimal,
        token: String,
    ): TaskResult<Unit, AppException> {
        return try {
            paymentsRepository.makeOneOffGooglePayPayment(
                customerId = customerId,
                policyId = policyId,
                amendmentChangeNumber = amendmentChangeNumber,
                effectiveDate = effectiveDate,
                paymentAmount = PaymentAmount(amount, currency),
                walletInfo = WalletInfo(token, PaymentMethodType.GooglePay),
                paymentIntent = PaymentIntent.ONE_OFF_PAYMENT,
            )
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}
