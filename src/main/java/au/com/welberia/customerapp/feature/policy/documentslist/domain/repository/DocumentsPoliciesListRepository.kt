/*
 * Declares the one suspending source of the documents-policies list; callers get a TaskResult
 * holding either a DocumentsPoliciesListWrapper or an AppException.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.DocumentsPoliciesListWrapper

interface DocumentsPoliciesListRepository {
    suspend fun getDocumentsPoliciesList(): TaskResult<DocumentsPoliciesListWrapper, AppException>
}
