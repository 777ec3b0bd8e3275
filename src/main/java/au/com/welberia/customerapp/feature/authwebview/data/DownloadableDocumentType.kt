package au.com.welberia.customerapp.feature.authwebview.data

/**
 * The documents a signed-in web page can link to. A link is of a type when its leading path
 * segments are the type's paths and it carries one of the type's query parameters;
 * fileIdentifierPathPosition is the path segment that names the file.
 */
enum class DownloadableDocumentType(
    val uriPathsInOrder: List<String>?,
    val uriExpectedQueryParams: List<String>?,
    val fileIdentifierPathPosition: Int?,
) {
    POLICY_DOCUMENT(listOf("policy", "documents"), listOf("documentId", "policyId"), 2),
    POLICY_DOCUMENT_WEBVIEW(listOf("webview", "policy", "documents"), listOf("documentId", "policyId"), 3),
    PAYMENTS_NZ_DASHBOARD_DOCUMENT(listOf("payments", "dashboard", "documents"), listOf("documentId"), null),
    UNIDENTIFIED(null, null, null),
}
