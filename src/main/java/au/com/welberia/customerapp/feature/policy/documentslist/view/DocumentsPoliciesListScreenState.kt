/*
 * Holds the documents policies list screen's three states: loading, loaded with the list wrapper,
 * or failed with the AppException that caused it.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.DocumentsPoliciesListWrapper

sealed class DocumentsPoliciesListScreenState {
    object Loading : DocumentsPoliciesListScreenState()

    data class Loaded(
        val wrapper: DocumentsPoliciesListWrapper
    ) : DocumentsPoliciesListScreenState()

    data class Error(val e: AppException) : DocumentsPoliciesListScreenState()
}
