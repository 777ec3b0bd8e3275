/*
 * Builds a download file name from a document URI: policy-document URIs, as classified by
 * AuthDocumentUriIdentifier, yield one path segment plus an extension taken from the MIME type,
 * and all other URIs yield null.
 */
package au.com.welberia.customerapp.feature.authwebview.util

import android.net.Uri
import android.webkit.MimeTypeMap
import au.com.welberia.customerapp.common.view.documentdownloader.DocumentFileIdentifier
import au.com.welberia.customerapp.feature.authwebview.data.DownloadableDocumentType

class AuthDocumentFileIdentifier : DocumentFileIdentifier {

    override fun extractFileName(uri: Uri, mimeType: String): String? =
        when (AuthDocumentUriIdentifier(uri).evaluate()) {
            // A null position means segment 0, and a position past the last segment gives null
            // through getOrNull, so no name is produced.
            DownloadableDocumentType.POLICY_DOCUMENT -> uri.pathSegments.getOrNull(DownloadableDocumentType.POLICY_DOCUMENT.fileIdentifierPathPosition ?: 0)?.appendExtension(mimeType)
            DownloadableDocumentType.POLICY_DOCUMENT_WEBVIEW -> uri.pathSegments.getOrNull(DownloadableDocumentType.POLICY_DOCUMENT_WEBVIEW.fileIdentifierPathPosition ?: 0)?.appendExtension(mimeType)
            else -> null
        }

    /**
     * When no extension is known for the MIME type, the bare segment is returned; for example,
     * "abc" with application/pdf becomes "abc.pdf".
     */
    private fun String.appendExtension(mimeType: String?): String? =
        mimeType?.let {
                mimeType -> MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)?.let { "$this.$it" } ?: this
        }
}
