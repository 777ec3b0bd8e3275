/*
 * Declares a suspending fetch of a policy document PDF, returning the raw ResponseBody or an
 * AppException.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import okhttp3.ResponseBody

interface PolicyDocumentPdfRepository {
    /**
     * path arrives here already prefixed by GetPolicyDocumentPdfUseCase.
     */
    suspend fun getPolicyDocumentPdf(path: String): TaskResult<ResponseBody, AppException>
}
