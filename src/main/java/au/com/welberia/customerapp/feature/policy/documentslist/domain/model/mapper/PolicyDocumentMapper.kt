package au.com.welberia.customerapp.feature.policy.documentslist.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.contact.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.documentslist.data.model.DataPolicyDocument
import au.com.welberia.customerapp.feature.policy.documentslist.data.model.DataPolicyDocumentListHeader
import au.com.welberia.customerapp.feature.policy.documentslist.data.model.PolicyDocumentSearchResponse
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocument
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentListHeader
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentListWrapper

/**
 * Extension function to convert PolicyDocumentSearchResponse to PolicyDocumentListWrapper.
 *
 * @return The corresponding PolicyDocumentListWrapper instance.
 */
internal fun PolicyDocumentSearchResponse.toDomainModel() = PolicyDocumentListWrapper(
    documentsListHeader = header.toDomainModel(),
    documentGroups = groups.toDomainModel(),
    requestCocAction = requestCocAction,
    contacts = contacts?.toDomainModel(),
    alert = alert,
    footer = footerField,
    isEpNz = isEpNz ?: false

)

/**
 * Extension function to convert DataPolicyDocumentListHeader to PolicyDocumentListHeader.
 *
 * @return The corresponding PolicyDocumentListHeader instance.
 */
internal fun DataPolicyDocumentListHeader.toDomainModel() = PolicyDocumentListHeader(
    type = type,
    trailingLabel = trailingLabel,
    description = description,
    flags = flags
)

/**
 * Extension function to convert DataPolicyDocument to PolicyDocument.
 *
 * @return The corresponding PolicyDocument instance.
 */
internal fun DataPolicyDocument.toDomainModel() = PolicyDocument(
    id = id,
    path = path,
    name = name,
    date = date,
    info = getInfoString(type, path)
)

/**
 * Converts a list of [DataPolicyDocument] objects into a list of [PolicyDocument] objects.
 *
 * @return A list of [PolicyDocument] objects.
 */
internal fun List<DataPolicyDocument>.toDomainModel(): List<PolicyDocument> =
    map { it.toDomainModel() }

/**
 * Returns the document's type as info text when the type is not blank and either the path is
 * missing or blank, or the type mentions 'amendment', 'renewal' or 'new policy'.
 *
 * @param type The type of the document.
 * @param path An optional path that may be part of the document's data.
 * @return The document type if it matches the criteria, or `null` otherwise.
 */
internal fun getInfoString(type: String?, path: String?): String? {
    // A blank or null type always yields false. Otherwise true when there is no usable path, or
    // the type names an amendment, renewal or new policy, e.g. type "Renewal notice" with path
    // "a.pdf" gives true, "Invoice" with "a.pdf" gives false.
    val isAmendmentOrRenewal = type?.let { typeLocal ->
        !typeLocal.isBlank() && (path == null ||
                path.isBlank() ||
                typeLocal.contains(
                    "amendment",
                    ignoreCase = true
                ) ||
                typeLocal.contains(
                    "renewal",
                    ignoreCase = true
                ) ||
                typeLocal.contains(
                    "new policy",
                    ignoreCase = true
                ))
    } ?: false

    // The info text is the raw type string, unchanged in case and spacing, so "Policy Amendment"
    // is shown exactly as sent.
    return if (isAmendmentOrRenewal) {
        type
    } else null
}
