/*
 * Passes a policy id and optional effective date to PolicyDocumentsListRepository and returns its
 * TaskResult unchanged, so success and domain failures come from the repository. Only
 * CancellationException is intercepted: it is logged and mapped to a Failure with
 * CoroutineCancelledException; other exceptions propagate.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentListWrapper
import au.com.welberia.customerapp.feature.policy.documentslist.domain.repository.PolicyDocumentsListRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetPolicyDocumentsListUseCase(
    private val policyDocumentsListRepository: PolicyDocumentsListRepository,
    private val logger: ErrorLogger
) {

    suspend operator fun invoke(
        policyId: String,
        effectiveDate: String? = null
    ): TaskResult<PolicyDocumentListWrapper, AppException> {
        return try {
            // effectiveDate is always forwarded, even when null, so the repository's own default
            // never applies on this path.
            return policyDocumentsListRepository.getPolicyDocumentsList(policyId, effectiveDate)
        } catch (e: CancellationException) {
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
