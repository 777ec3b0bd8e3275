/*
 * Fetches a policy's payment status from the status repository, using a customer id that is fixed
 * when the use case is built.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentStatus
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentStatusRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

/**
 * Each instance serves one customerId, and every call reuses it.
 */
class GetPaymentStatusUseCase(
    private val paymentStatusRepository: PaymentStatusRepository,
    private val customerId: String
) {
    /**
     * Get the payment status
     */
    suspend operator fun invoke(
        policyId: String?,
        postCode: String?,
        effectiveDate: String?,
        amendmentChangeNumber: String?
    ): TaskResult<PaymentStatus, AppException> {
        return try {
            // A null policyId returns a GenericException failure at once, without calling the
            // repository. The return exits the function from inside the try.
            if (policyId == null){
                return TaskResult.Failure(
                    AppException.GenericException("policyId is null")
                )
            }

            // postCode, amendmentChangeNumber and effectiveDate may still be null here and are
            // forwarded as they are.
            paymentStatusRepository.getPaymentStatus(
                policyId = policyId,
                customerId = customerId,
                postCode = postCode,
                amendmentChangeNumber = amendmentChangeNumber,
                effectiveDate = effectiveDate
            )
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}
