package au.com.welberia.customerapp.common.view.documentdownloader

import android.net.Uri

interface DocumentFileIdentifier {
    /**
     * Null means no usable name; the download is then reported as an error.
     */
    fun extractFileName(uri: Uri, mimeType: String): String?
}
