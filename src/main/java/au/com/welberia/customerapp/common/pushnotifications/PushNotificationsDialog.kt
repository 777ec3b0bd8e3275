/*
 * Builds a non-cancelable Material dialog asking the user about push notifications. OK records
 * acceptance in AppSettings; the settings button opens the system notification page for this app.
 * Each button press, and each time the dialog is shown, is reported twice: as a contact-history
 * action and as an analytics event or view.
 */
package au.com.welberia.customerapp.common.pushnotifications

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R
import java.util.Locale

class PushNotificationsDialog(
    private val trackingHandler: TrackingHandler,
    private val appSettings: AppSettings
) {

    private fun handleOkAction() {
        // Only OK marks the dialog as accepted; the settings path leaves this flag unchanged.
        appSettings.setPushNotificationDialogAccepted(true)
        trackAction(ContactHistoryAction.PUSH_NOTIFICATION_OK)
        trackingHandler.trackEvent(EventName.PUSH_NOTIFICATION_DIALOG_OK)
    }

    private fun handleSettingsAction(activity: Activity) {
        openNotificationSettings(activity)
        trackAction(ContactHistoryAction.PUSH_NOTIFICATION_SETTINGS)
        trackingHandler.trackEvent(EventName.PUSH_NOTIFICATION_DIALOG_SETTINGS)
    }

    private fun openNotificationSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            // EXTRA_APP_PACKAGE points the settings screen at this app's own page rather than the
            // general list.
            putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        }

        activity.startActivity(intent)
    }

    private fun trackAction(action: ContactHistoryAction) {
        // The brand value is the uppercase of the literal, for example "acme" becomes "ACME".
        trackingHandler.trackAction(action, mapOf("BRAND" to "acme".uppercase(Locale.getDefault())))
    }

    fun create(activity: Activity): Dialog {
        val builder = MaterialAlertDialogBuilder(activity).apply {
            setTitle(R.string.notification_message_push_dialog_title)
            setMessage(R.string.notification_message_push_dialog_description)

            setNegativeButton(
                R.string.notification_message_push_dialog_setting_button
            ) { dialog, _ ->
                dialog?.dismiss()
                // The dialog is dismissed before the settings screen is started.
                handleSettingsAction(activity)
            }

            setPositiveButton(
                R.string.notification_message_push_dialog_ok_button
            ) { dialog, _ ->
                dialog?.dismiss()
                handleOkAction()
            }

            // Back and outside taps cannot close it, so the user must pick one of the two buttons.
            setCancelable(false)
        }

        return builder.create().apply {
            // Fires on every show, so showing the same Dialog twice tracks the view twice.
            setOnShowListener {
                trackAction(ContactHistoryAction.VIEW_PUSH_NOTIFICATION_DIALOG)
                trackingHandler.trackView(ViewName.PUSH_NOTIFICATION_DIALOG)
            }
        }
    }
}
