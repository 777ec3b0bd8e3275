/*
 * Wraps the Android calls used to reach Messenger: package checks, URI parsing, a view intent and
 * a not-available dialog.
 */
package au.com.welberia.customerapp.service.facebookmessenger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R
import au.com.welberia.customerapp.util.isPackageInstalled

class FacebookMessengerServiceUtils {

    private fun hasMessengerLiteInstalled(context: Context) =
            isPackageInstalled(context, "com.facebook.mlite")

    fun getURI(uriString: String?): Uri? {
        // Null input and parse exceptions both yield null, which callers treat as no URI.
        if (uriString == null) return null
        return try {
            Uri.parse(uriString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * True when either of the two Messenger package names is installed.
     */
    fun hasMessengerInstalled(context: Context) =
    (isPackageInstalled(context, "com.facebook.orca")
            || hasMessengerLiteInstalled(context))

    fun openMessenger(activity: Activity, uri: Uri) {
        // With no handler for the URI, startActivity throws; FacebookMessengerService catches this
        // and tries its next option.
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun showNotAvailableDialog(activity: Activity) {
        val builder = MaterialAlertDialogBuilder(activity)
        builder.setTitle(R.string.contact_us_fb_messenger_not_available)
        builder.setMessage(R.string.contact_us_messenger_is_currently_unavailable__)
        builder.setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
        // Not cancelable, so the dialog closes only through the OK button.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
    }
}
