/*
 * Loads a policy's document delivery settings by forwarding to the repository, and turns coroutine
 * cancellation during that call into a logged failure result.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model.DocumentDeliveryMethod
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.repository.CorrespondenceAmendmentRepository

import java.util.concurrent.CancellationException

import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetDocumentDeliveryMethodUseCase(
    private val correspondenceAmendmentRepository: CorrespondenceAmendmentRepository,
    private val logger: ErrorLogger
) {

    suspend operator fun invoke(
        policyId: String,
        origin: String?,
        effectiveDate: String?
    ): TaskResult<DocumentDeliveryMethod, AppException> {
        // The repository's TaskResult is returned unchanged; only CancellationException is caught
        // here, so any other exception thrown by the repository reaches the caller.
        return try {
            correspondenceAmendmentRepository.getCorrespondenceAmendment(
                policyId = policyId,
                origin = origin,
                effectiveDate = effectiveDate
            )
        } catch (cancellationException: CancellationException) {
            // Cancellation is reported as a CoroutineCancelledException failure rather than
            // rethrown, so the caller still receives a result when the call is cancelled.
            logger.log(TAG, "Coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
