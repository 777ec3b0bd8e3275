package au.com.welberia.customerapp.feature.policy.documentslist.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.documentslist.data.service.PolicyDocumentsApiService
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentListWrapper
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.documentslist.domain.repository.PolicyDocumentsListRepository

class PolicyDocumentsListRepositoryImpl constructor(
    private val policyDocumentsApiService: PolicyDocumentsApiService,
) : PolicyDocumentsListRepository {

    override suspend fun getPolicyDocumentsList(
        policyId: String,
        effectiveDate: String?
    ): TaskResult<PolicyDocumentListWrapper, AppException> {
        return try {
            // A null effectiveDate is passed straight to the service. This method does no
            // validation of either argument.
            val dataPolicyDocumentListResponse =
                policyDocumentsApiService.getPolicyDocumentsList(policyId, effectiveDate)
            // Converting inside the try means a response that cannot be mapped yields the
            // handleApiException result rather than an uncaught exception.
            val policyDocumentList = dataPolicyDocumentListResponse.toDomainModel()
            TaskResult.Success(policyDocumentList)
        } catch (e: Exception) {
            e.handleApiException()
        }
    }
}
