/*
 * Turns data-layer document groups into domain groups by parsing each group's period text and
 * mapping its documents.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.model.mapper

import au.com.welberia.customerapp.feature.policy.documentslist.data.model.DataPolicyDocumentGroup
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentGroup
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentPeriod

/**
 * Extension function to convert DataPolicyDocumentGroup to PolicyDocumentGroup
 */
internal fun DataPolicyDocumentGroup.toDomainModel(): PolicyDocumentGroup {
    // Matching is exact against the display value, so text such as "current" falls back to
    // PREVIOUS.
    return PolicyDocumentGroup(
        type = PolicyDocumentPeriod.safeValueOf(type),
        documents = documents.toDomainModel(),
        additionalFields = additionalFields
    )
}

/**
 * Keeps the order of the groups.
 */
internal fun List<DataPolicyDocumentGroup>.toDomainModel(): List<PolicyDocumentGroup> =
    map { it.toDomainModel() }
