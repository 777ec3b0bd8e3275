/*
 * Forwards the documents-policies list request to DocumentsPoliciesListRepository and returns its
 * TaskResult unchanged. If the call is cancelled, the CancellationException is logged and turned
 * into a Failure holding CoroutineCancelledException instead of propagating; any other exception
 * passes through.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.DocumentsPoliciesListWrapper
import au.com.welberia.customerapp.feature.policy.documentslist.domain.repository.DocumentsPoliciesListRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetDocumentsPoliciesListUseCase(
    private val documentsPoliciesListRepository: DocumentsPoliciesListRepository,
    private val logger: ErrorLogger
) {

    suspend operator fun invoke(): TaskResult<DocumentsPoliciesListWrapper, AppException> {
        return try {
            // This inner return exits the function directly, so the try expression's value is used
            // only when the catch branch runs.
            return documentsPoliciesListRepository.getDocumentsPoliciesList()
        } catch (e: CancellationException) {
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
