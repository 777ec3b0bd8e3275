/*
 * Callbacks that report download start, failure, and completion with URI and type.
 */
package au.com.welberia.customerapp.common.view.documentdownloader

import android.net.Uri

interface DocumentDownloadListener {
    fun onDownloadStarted()

    fun onDownloadError()

    fun onDownloadedCompleted(uri: Uri, mimeType: String)
}
