/*
 * Downloads the body of a policy document PDF for a given path and returns it as
 * TaskResult.Success. If the service call throws, handleApiException turns the exception into the
 * value returned instead.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.documentslist.data.service.PolicyDocumentsApiService
import au.com.welberia.customerapp.feature.policy.documentslist.domain.repository.PolicyDocumentPdfRepository
import okhttp3.ResponseBody

class PolicyDocumentPdfRepositoryImpl constructor(
    private val policyDocumentsListApiService: PolicyDocumentsApiService,
) : PolicyDocumentPdfRepository {

    /**
     * The path goes to the service unchanged, and there is no mapping step, so the caller receives
     * the raw HTTP body.
     */
    override suspend fun getPolicyDocumentPdf(path: String): TaskResult<ResponseBody, AppException> {
        return try {
            // The body is handed back unread, so the caller owns it and must consume or close it.
            val responseBody: ResponseBody = policyDocumentsListApiService.getPolicyDocumentPdf(path)
            TaskResult.Success(responseBody)
        } catch (e: Exception) {
            // Any Exception from the service call ends up here.
            e.handleApiException()
        }
    }
}
