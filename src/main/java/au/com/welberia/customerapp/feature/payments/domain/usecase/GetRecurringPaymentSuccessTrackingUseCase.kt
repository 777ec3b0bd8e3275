/*
 * Fetches the recurring-payment success tracking for one policy from PaymentsRepository and
 * returns the repository's TaskResult unchanged.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.RecurringSuccessTracking
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentsRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class GetRecurringPaymentSuccessTrackingUseCase(
    private val paymentsRepository: PaymentsRepository
) {
    suspend operator fun invoke(
        policyId: String,
    ): TaskResult<RecurringSuccessTracking?, AppException> {
        return try {
            paymentsRepository.getRecurringPaymentSuccessTracking(policyId = policyId)
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}
