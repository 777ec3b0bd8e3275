package au.com.welberia.customerapp.feature.rewards.view.webview.util

import android.net.Uri
import android.webkit.URLUtil
import au.com.welberia.customerapp.common.view.documentdownloader.DocumentFileIdentifier

class WebViewDocumentFileIdentifier : DocumentFileIdentifier {
    override fun extractFileName(uri: Uri, mimeType: String): String {
        // The last path segment is used; a URI with no path segments falls back to a name
        // guessed from the mime type.
        return uri.pathSegments.lastOrNull() ?: URLUtil.guessFileName(uri.toString(), null, mimeType)
    }
}
