/*
 * Builds the full PDF path by prepending PATH_PREFIX, downloads it through
 * PolicyDocumentPdfRepository, and returns the ResponseBody result as is. Cancellation during the
 * download is logged and returned as a Failure with CoroutineCancelledException rather than
 * thrown.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.documentslist.domain.repository.PolicyDocumentPdfRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger
import okhttp3.ResponseBody

class GetPolicyDocumentPdfUseCase(
    private val policyDocumentPdfRepository: PolicyDocumentPdfRepository,
    private val logger: ErrorLogger
) {

    suspend operator fun invoke(path: String): TaskResult<ResponseBody, AppException> {
        return try {
            // Prefix and path are joined with no separator, e.g. path "/a.pdf" becomes
            // "policy/v3/a.pdf", so any separating slash has to come from path.
            return policyDocumentPdfRepository.getPolicyDocumentPdf("$PATH_PREFIX$path")
        } catch (e: CancellationException) {
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
    private companion object {
        @Deprecated("Waiting for BE to remove the prefix")
        const val PATH_PREFIX = "policy/v3"
    }

}
