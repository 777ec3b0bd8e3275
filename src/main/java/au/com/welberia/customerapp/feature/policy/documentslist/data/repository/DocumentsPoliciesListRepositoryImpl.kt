/*
 * Fetches the documents-policies list from the API service, maps it into a
 * DocumentsPoliciesListWrapper and returns it as TaskResult.Success. If the request or the mapping
 * throws, handleApiException turns the exception into the value returned instead.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.documentslist.data.service.PolicyDocumentsApiService
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.DocumentsPoliciesListWrapper
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.documentslist.domain.repository.DocumentsPoliciesListRepository

internal class DocumentsPoliciesListRepositoryImpl constructor(
    private val policyDocumentsApiService: PolicyDocumentsApiService,
) : DocumentsPoliciesListRepository {

    override suspend fun getDocumentsPoliciesList(): TaskResult<DocumentsPoliciesListWrapper, AppException> {
        return try {
            val dataDocumentsPoliciesList = policyDocumentsApiService.getDocumentsPoliciesList()
            // Mapping sits inside the try, so a failure while converting the response takes the
            // same error path as a network failure rather than escaping to the caller.
            val docPolicyList = dataDocumentsPoliciesList.toDomainModel()
            TaskResult.Success(docPolicyList)
        } catch (e: Exception) {
            e.handleApiException()
        }
    }
}
