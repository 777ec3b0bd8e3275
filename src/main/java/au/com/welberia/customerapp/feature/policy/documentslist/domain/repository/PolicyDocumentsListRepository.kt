/*
 * Declares a suspending lookup of one policy's document list, optionally narrowed by
 * effectiveDate, wrapped in a TaskResult.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentListWrapper

interface PolicyDocumentsListRepository {
    /**
     * GetPolicyDocumentsListUseCase always passes effectiveDate explicitly, so this null default
     * matters only to direct callers.
     */
    suspend fun getPolicyDocumentsList(
        policyId: String,
        effectiveDate: String? = null
    ): TaskResult<PolicyDocumentListWrapper, AppException>
}
