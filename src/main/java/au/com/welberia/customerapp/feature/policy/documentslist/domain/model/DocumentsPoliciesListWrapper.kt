/*
 * Pairs the document policies with a single non-null contact Action shown alongside them.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action

data class DocumentsPoliciesListWrapper(
    val policies: List<DocumentPolicy>,
    val contactAction: Action
)
