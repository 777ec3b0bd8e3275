/*
 * Maps the documents-policies response into domain models: the response converter passes its
 * policies list to the list converter, which runs the single-policy converter on each item.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.model.mapper

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.feature.policy.documentslist.data.model.DataDocumentPolicy
import au.com.welberia.customerapp.feature.policy.documentslist.data.model.DocumentsPoliciesResponse
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.DocumentPolicy
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.DocumentsPoliciesListWrapper

/**
 * contactAction is copied through unchanged.
 */
internal fun DocumentsPoliciesResponse.toDomainModel(): DocumentsPoliciesListWrapper =
    DocumentsPoliciesListWrapper(
        policies.toDomainModel(),
        contactAction
    )


/**
 * A present action is wrapped in an AppAction, and a null action gives null.
 */
internal fun DataDocumentPolicy.toDomainModel(): DocumentPolicy =
    DocumentPolicy(type, description, registrationNumber, icon, action?.let { AppAction(action = it) })


/**
 * Order and size are kept, so an empty list maps to an empty list.
 */
internal fun List<DataDocumentPolicy>.toDomainModel(): List<DocumentPolicy> =
    map { it.toDomainModel() }
