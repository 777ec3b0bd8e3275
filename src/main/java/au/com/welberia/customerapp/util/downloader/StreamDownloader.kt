/*
 * Turns a JSON blob holding a base-64 payload into a file in the public Downloads area, then posts
 * a notification that opens it. download() parses the blob through DocumentBlob, decodes the bytes
 * and hands them to downloadFile, which picks a path by API level. Below Q it writes straight to
 * the Downloads directory and shares the file through a FileProvider URI. On Q and above it
 * inserts a MediaStore Downloads row instead. Both paths end in sendNotification, which registers
 * the channel before each post, and any exception along the way is caught and logged in
 * download().
 */
package au.com.welberia.customerapp.util.downloader

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider

import java.io.File
import java.util.UUID

import nz.co.state.R

/**
 * Downloader responsible for download file from base-64 string.
 *
 * The content is a JSON file object like this:
 * {
 *     fileName: '',
 *     mimeType: '',
 *     data: ''
 * }
 */
class StreamDownloader(private val context: Context, private val downloadContent: String?) : Downloader {

    val tag = "StreamDownloader"

    /**
     * Pre-Q path: the file is wrapped in a content URI from the FileProvider whose authority is
     * the package name plus ".fileprovider", so another app can be handed the file. The read-grant
     * flag lets the viewing app open it, and the mimeType becomes the intent type.
     */
    private fun generateOpenFileIntent(tempFile: File, extension: String): Intent {
        val intent = Intent(ACTION_VIEW)
        val fileDownloadUriForNUpApi = FileProvider.getUriForFile(context,
                context.packageName + AUTHORITY_EXTENSION, tempFile)
        intent.addFlags(FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(fileDownloadUriForNUpApi, extension)
        return intent
    }

    /**
     * Q and later: the MediaStore URI is already a content URI, so it is used as is; a null uri
     * gives an intent with no data.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun generateOpenFileIntent(uri: Uri?, extension: String): Intent {
        val intent = Intent(ACTION_VIEW)
        intent.addFlags(FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, extension)
        return intent
    }

    /**
     * Re-registering an existing channel id does not create a duplicate, so this can run before
     * every notification.
     */
    private fun createNotificationChannel() {
        val name = context.resources.getString(R.string.downloader_download_channel_id)
        val notificationChannelName = context.resources.getString(R.string.downloader_download_channel_name)
        val description = context.resources.getString(R.string.downloader_download_channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(name, notificationChannelName, importance).apply {
            this.description = description
        }
        // Register the channel with the system
        val notificationManager: NotificationManager? =
                context.getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)
    }

    private fun downloadFile(
        downloadContent: ByteArray,
        filename: String,
        mimeType: String
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val outputFile = File(root, filename)
            // Rejects names that resolve outside Downloads; for example "../x.pdf" canonicalises
            // to the parent directory. The IllegalArgumentException from require is caught and
            // logged by download().
            require(outputFile.canonicalPath.startsWith(root.canonicalPath + File.separator)) {
                "Invalid file name: $filename"
            }
            // A file already present under the same name is overwritten.
            outputFile.outputStream().use {
                it.write(downloadContent)
            }
            sendNotification(generateOpenFileIntent(outputFile, mimeType), filename)
        } else {
            saveFileWithMediaStore(downloadContent, filename, mimeType)
        }
    }

    private fun saveFileWithMediaStore(downloadContent: ByteArray, filename: String, mimeType: String) {
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Downloads.DOCUMENT_ID, UUID.randomUUID().toString())
            put(MediaStore.Downloads.DISPLAY_NAME, filename)
            put(MediaStore.Downloads.MIME_TYPE, mimeType)
            put(MediaStore.Downloads.SIZE, downloadContent.size)
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // IS_PENDING = 1 hides the entry from other apps until the bytes are written; it is
            // set back to 0 after writing.
            put(MediaStore.Downloads.IS_PENDING, 1)
        }

        // uri is assigned inside the condition through also, so it holds either the inserted row's
        // URI or null.
        var uri: Uri?
        if (resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues).also { uri = it } != null) {
            resolver.openOutputStream(uri!!)?.use{
                it.write(downloadContent)
            }
            // Clearing first makes the update change only the IS_PENDING column.
            contentValues.clear()
            contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
            context.contentResolver.update(uri!!, contentValues, null, null)
        }
        sendNotification(generateOpenFileIntent(uri, mimeType), filename)
    }

    private fun sendNotification(notificationIntent: Intent, fileName: String) {
        // Register the channel if we can
        createNotificationChannel()

        // Create the notification builder
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID).apply {
            setContentTitle(context.getString(R.string.downloader_download_completed_message, fileName))
            setSmallIcon(android.R.drawable.stat_sys_download_done)
            setPriority(NotificationCompat.PRIORITY_LOW)
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. Request code
            // 0 is the same for every download.
            setContentIntent(PendingIntent.getActivity(context, 0, notificationIntent, FLAG_IMMUTABLE))
            setAutoCancel(true)
        }

        val notificationManager = NotificationManagerCompat.from(context)

        // Tag identifies this notification if required
        val tag = UUID.randomUUID().toString()

        // Set an id to the notification
        val id = 0

        val notification = builder.build()
        // notify is keyed by tag plus id. With a fresh random tag and id 0, each download gets its
        // own notification instead of replacing the previous one.
        notificationManager.notify(tag, id, notification)
    }

    /**
     * Download the content
     * and display the file in other app
     */
    override fun download() {
        // Null content is only logged; no file is written and no notification is shown.
        if (downloadContent == null) {
            Log.e(tag, "Could not download file invalid download stream")
            return
        }
        try {
            val documentBlob = DocumentBlob(downloadContent)
            // An invalid base-64 payload makes decode throw IllegalArgumentException, which the
            // catch below logs.
            val bytes = Base64.decode(documentBlob.data, Base64.DEFAULT)
            downloadFile(bytes, documentBlob.fileName, documentBlob.mimeType)
        } catch (ex: Exception) {
            Log.e(tag, "Could not download file", ex)
        }
    }

    companion object {
        /**
         * Appended to the package name to form the FileProvider authority, which has to match the
         * provider registered for the app.
         */
        private const val AUTHORITY_EXTENSION = ".fileprovider"
        private const val NOTIFICATION_CHANNEL_ID = "Download"
    }
}
