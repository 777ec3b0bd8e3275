/*
 * Submits a customer's out-of-cover answer for a policy through the payment status repository and
 * returns the PaymentStatus it produces. The customer id is fixed when the use case is built,
 * while the policy and term details arrive with each call.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentStatus
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentStatusRepository

import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class SubmitOutOfCoverAnswerUseCase(
    private val paymentStatusRepository: PaymentStatusRepository,
    private val customerId: String,
) {
    suspend operator fun invoke(
        policyId: String?,
        answer: Boolean,
        termNumber: Int?,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
    ): TaskResult<PaymentStatus, AppException> {
        try {
            // A null policyId ends the call with a GenericException failure before the repository
            // is touched. After this check policyId is smart-cast to non-null for the call below.
            if (policyId == null) { return TaskResult.Failure(AppException.GenericException("policyId is null")) }
            return paymentStatusRepository.submitOutOfCoverAnswer(
                policyId = policyId,
                customerId = customerId,
                answer = answer,
                termNumber = termNumber,
                amendmentChangeNumber = amendmentChangeNumber,
                effectiveDate = effectiveDate,
            )
        } catch (e: CancellationException) {
            return TaskResult.defaultFailure()
        }
    }
}
