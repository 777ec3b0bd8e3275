/*
 * Fetches the receipt for a one-off payment on a policy by delegating to the payments repository.
 * The result comes back unchanged, except that a CancellationException becomes the default
 * failure.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.OneOffPaymentReceipt
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentsRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class GetOneOffPaymentReceiptUseCase(
    private val paymentsRepository: PaymentsRepository
) {

    /**
     * Get receipt for one-off payment
     */
    suspend operator fun invoke(
        policyId: String
    ): TaskResult<OneOffPaymentReceipt, AppException> {
        return try {
            paymentsRepository.getOneOffPaymentReceipt(policyId)
        } catch (e: CancellationException) {
            // Only cancellation is caught here. Any other exception from the repository reaches
            // the caller.
            TaskResult.defaultFailure()
        }
    }
}
