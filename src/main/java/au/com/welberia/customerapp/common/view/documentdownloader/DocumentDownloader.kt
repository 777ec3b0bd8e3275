/*
 * Handles WebView download requests by first asking for the storage-write permission through the
 * grant-permission view. Once it is granted, the file is queued with the system DownloadManager,
 * carrying the page's cookies and user agent. It also reacts to lifecycle events: on resume it
 * registers a receiver for download-complete broadcasts, and on pause it unregisters it, removes
 * an unfinished download and forgets the tracked id. Results go to the download listener: started
 * before queuing, completed with a content URI and media type, or an error for a missing file
 * name, denied permission, failed lookup or a download still unfinished at pause.
 */
package au.com.welberia.customerapp.common.view.documentdownloader

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.webkit.CookieManager
import android.webkit.DownloadListener

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.AppStoragePermissionMessageActivity
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView

import java.lang.ref.WeakReference

import au.com.welberia.customerapp.common.logging.ErrorLogger
import androidx.core.content.ContextCompat

class DocumentDownloader(
    activity: Activity,
    private val grantPermissionView: GrantPermissionView,
    private val documentDownloadListener: DocumentDownloadListener,
    private val documentFileIdentifier: DocumentFileIdentifier,
    private val logger: ErrorLogger
) : DownloadListener, LifecycleEventObserver {

    companion object {
        const val REQUEST_USER_AGENT_HEADER = "User-Agent"
        const val REQUEST_COOKIE_HEADER = "Cookie"
    }

    /**
     * Held weakly so this object does not keep the activity alive; each access may find it
     * collected and get null.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Id returned by enqueue for the one tracked download; a new download overwrites it and pause
     * clears it.
     */
    private var currentDownloadId: Long? = null
    /**
     * Created anew on every resume and unregistered on pause.
     */
    private var downloadReceiver: BroadcastReceiver? = null

    /**
     * Returns the activity if still reachable, and logs through the error logger when it has been
     * collected.
     */
    private fun activity(): Activity? {
        val activity = activityRef.get()
        if (activity == null) {
            logger.log(TAG, "Activity instance has been garbage collected", null)
        }

        return activity
    }

    /**
     * Runs only from the permission-granted callback; onDownloadStarted fires before the file name
     * is checked, so a missing name yields started followed by error.
     */
    private fun startDownload(url: String, userAgent: String, mimeType: String) {
        documentDownloadListener.onDownloadStarted()

        val manager = activityRef.get()?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Trims leading and trailing characters at or below space, which includes control
        // characters, before parsing.
        val uri = Uri.parse(url.trim { it <= ' ' })

        val request = DownloadManager.Request(uri).apply {

            setMimeType(mimeType)

            // Sends the WebView's cookies for this URL so the download runs in the same session as
            // the page.
            val cookies = CookieManager.getInstance().getCookie(url)
            addRequestHeader(REQUEST_COOKIE_HEADER, cookies)
            addRequestHeader(REQUEST_USER_AGENT_HEADER, userAgent)

            val fileName = documentFileIdentifier.extractFileName(uri, mimeType)
            if (fileName == null) {
                this@DocumentDownloader.documentDownloadListener.onDownloadError()
                // Non-local return: apply is inline, so this leaves startDownload itself and
                // enqueue is never reached.
                return
            }

            // Saves into the app-specific external Downloads directory under the extracted name.
            setDestinationInExternalFilesDir(
                activity(),
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
            setTitle(fileName)
            // The notification shows while downloading and stays after completion.
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // Starting Android 10, this is not needed
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                @Suppress("DEPRECATION")
                allowScanningByMediaScanner()
            }
        }

        // Stored so the completion receiver and the pause cleanup both look up this download.
        currentDownloadId = manager.enqueue(request)
    }

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        contentLength: Long
    ) {

        // Denial reports an error and opens the storage permission message screen; the download
        // itself starts only from the granted callback.
        val permissionRequest = AppPermissionRequest.Builder()
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .denyOnBlocked(true)
            .onDenied { onStoragePermissionDenied() }
            .onGranted { startDownload(url, userAgent, mimeType) }
            .build()

        // When build() returns null, no permission is requested and the listener hears nothing.
        permissionRequest?.let {
            grantPermissionView.getPermission(it)
        }
    }

    /**
     * Only resume and pause are handled, and only once this object is observing a lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Listen for completed downloads while the screen is in the foreground
                downloadReceiver = buildDownloadBroadcastReceiver()

                val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                activity()?.let {
                    ContextCompat.registerReceiver(it, downloadReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                downloadReceiver?.let {
                    activity()?.unregisterReceiver(it)
                }
                // Must run before the id is cleared, because the cleanup reads currentDownloadId.
                removeItemIfNotDownloaded()
                currentDownloadId = null
            }
            else -> {}
        }
    }

    private fun buildDownloadBroadcastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The intent's extras are never read; the lookup below always uses the tracked id.
                intent ?: return

                // With no tracked download, for example after a pause, the broadcast is ignored.
                currentDownloadId?.let { downloadId ->
                    val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val query = DownloadManager.Query().setFilterById(downloadId)

                    downloadManager.query(query).use { cursor ->
                        with(cursor) {
                            if (moveToFirst()) {
                                // Media type stored for the download row, passed on to the
                                // listener.
                                val contentType = getString(getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))

                                // The tracked id is what gets resolved into a file URI.
                                showDownloadedItem(context, currentDownloadId, contentType)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns silently on a missing context or id; failures in the lookup or the listener are
     * logged and reported to the listener as a download error.
     */
    private fun showDownloadedItem(context: Context?, downloadedUri: Long?, mimeType: String) {

        context ?: return
        downloadedUri ?: return
        currentDownloadId ?: return

        try {
            // Resolves the download id to a content URI for the listener; any exception here or in
            // the listener becomes an error report.
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            documentDownloadListener.onDownloadedCompleted(downloadManager.getUriForDownloadedFile(downloadedUri), mimeType)
        } catch (ex: Exception) {
            Log.e(
                TAG,
                "Could not trigger download completed call back"
            )
            documentDownloadListener.onDownloadError()
        }
    }

    /**
     * Counts rows matching the tracked id with a successful status. For example, a download still
     * running when the screen pauses gives a count of 0, so it is removed from DownloadManager and
     * an error is reported. Exceptions are only logged.
     */
    private fun removeItemIfNotDownloaded() {
        try {
            currentDownloadId?.let { downloadId ->
                val downloadManager = activity()?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query().apply {
                    setFilterById(downloadId)
                    setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
                }
                val count = downloadManager.query(query).use { it.count }

                if (count == 0) {
                    // This means the download was not successful, remove it
                    downloadManager.remove(downloadId)
                    documentDownloadListener.onDownloadError()
                }
            }
        } catch (ex: Exception) {
            Log.e(
                TAG,
                "Could not remove partially downloaded file",
                ex
            )
        }
    }

    /**
     * Reports the error first, then launches the permission message screen only if the activity is
     * still reachable.
     */
    private fun onStoragePermissionDenied() {
        // Report the error to the listener
        documentDownloadListener.onDownloadError()

        // Show the storage permission message
        val activity = activity()
        val intent = Intent(activity, AppStoragePermissionMessageActivity::class.java)
        activity?.startActivityForResult(intent, 18)
    }


}
