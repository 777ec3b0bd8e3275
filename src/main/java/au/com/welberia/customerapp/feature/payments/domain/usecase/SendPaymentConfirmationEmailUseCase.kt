/*
 * Checks an email address locally and, only when that check succeeds, asks the payments repository
 * to send the payment confirmation email with the given receipt data. The validation result picks
 * the path, so an address the local check rejects never reaches the repository.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.ReceiptData
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentsRepository

import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class SendPaymentConfirmationEmailUseCase(
    private val validateEmailLocallyUseCase: ValidateEmailLocallyUseCase,
    private val paymentsRepository: PaymentsRepository,
) {
    suspend operator fun invoke(
        policyId: String,
        customerId: String,
        effectiveDate: String?,
        email: String,
        receiptData: ReceiptData
    ): TaskResult<Unit, AppException> {
        return try {
            // A Failure from the validator is returned as it is, so the caller sees the validation
            // error. The Success value itself is not used, only which branch matched.
            when(val validateEmailResult = validateEmailLocallyUseCase(email)) {
                is TaskResult.Success -> paymentsRepository.sendPaymentEmailConfirmation(
                    customerId = customerId,
                    policyId = policyId,
                    effectiveDate = effectiveDate,
                    email = email,
                    receiptData = receiptData,
                )
                is TaskResult.Failure -> { validateEmailResult }
            }
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}
