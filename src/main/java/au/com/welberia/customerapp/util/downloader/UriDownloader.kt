package au.com.welberia.customerapp.util.downloader

import android.app.DownloadManager
import android.app.DownloadManager.Request
import android.content.Context
import android.content.Context.DOWNLOAD_SERVICE
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.CookieManager

/**
 * Downloader responsible for download file from URI string
 *
 * @constructor Create Uri downloader
 */
class UriDownloader(
        private val context: Context,
        private val url: String,
        private val contentDisposition: String,
        private val mimeType: String
) : Downloader {

    private fun extractFileName(contentDisposition: String): String {
        val pattern = ".*filename=\"?([^\";]*)\"?"
        val fileName = Regex(pattern).find(contentDisposition)?.groups?.takeIf { it.size == 2 }?.get(1)
                ?.let { result -> result.value } ?: contentDisposition
        if (fileName.isEmpty()) {
            // Could not find a filename, return whole string
            return contentDisposition
        }
        return fileName
    }

    /**
     * Download
     *
     * Will download the file
     */
    override fun download() {
        val request = Request(Uri.parse(url.trim { it <= ' ' }))
        request.setMimeType(mimeType)
        // Send the cookies for this url with the download request
        val cookie = CookieManager.getInstance().getCookie(url)
        request.addRequestHeader("Cookie", cookie)

        val fileName = extractFileName(contentDisposition)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        // Get an instance of the system's Download service.
        val downloadManager = context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            request.allowScanningByMediaScanner()
        }
        // Download is visible to the user, with a notification on completion.
        request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        downloadManager.enqueue(request)
    }
}
