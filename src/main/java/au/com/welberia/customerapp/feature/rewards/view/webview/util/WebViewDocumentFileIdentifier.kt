package au.com.welberia.customerapp.feature.rewards.view.webview.util

import android.net.Uri
import au.com.welberia.customerapp.common.view.documentdownloader.DocumentFileIdentifier

class WebViewDocumentFileIdentifier : DocumentFileIdentifier {
    override fun extractFileName(uri: Uri, mimeType: String): String {
        // Only the last path segment is used, so the mime type is ignored; a URI with no path
        // segments makes last() throw NoSuchElementException.
        return uri.pathSegments.last()
    }
}
