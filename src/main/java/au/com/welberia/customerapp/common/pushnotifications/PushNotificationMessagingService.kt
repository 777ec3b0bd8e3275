/*
 * Receives Firebase data messages, reports their receipt to Adobe Campaign, and posts a system
 * notification only while the app process is in the background. From onCreate to onDestroy the
 * service observes the process lifecycle: ON_START and ON_STOP toggle isInForeground, which
 * onMessageReceived reads to choose between posting and dropping. A posted notification opens
 * SplashActivity with the campaign, policy and type ids as extras, which
 * PushMessageData.buildFromIntent reads back.
 */
package au.com.welberia.customerapp.common.pushnotifications

import theming.resolveColor
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.welberia.customerapp.feature.splash.view.SplashActivity
import com.adobe.marketing.mobile.CampaignClassic
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import nz.co.state.R
import org.koin.android.ext.android.inject

class PushNotificationMessagingService : FirebaseMessagingService(), LifecycleEventObserver {

    /**
     * Koin's inject is lazy, so the manager is resolved on first use in onMessageReceived.
     */
    private val pushNotificationManager by inject<PushNotificationManager>()
    /**
     * Written only by onStateChanged; addObserver replays events up to the current state, so this
     * catches up if the app is already started.
     */
    private var isInForeground = false
    private val TAG = javaClass.simpleName

    override fun onCreate() {
        super.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    /**
     * Registering an existing channel id again does not create a duplicate, so this can run before
     * every notify.
     */
    private fun createNotificationChannel(notificationManager: NotificationManager) {
        val channelId: String = getString(R.string.push_notification_payment_reminders_channel_id)
        val channelName: String = getString(R.string.push_notification_payment_reminders_channel_name)
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)

        notificationManager.createNotificationChannel(channel)
    }

    private fun sendNotification(pushMessageData: PushMessageData) {

        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TOP finishes activities above an existing SplashActivity in the task instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val trackingInfoMap = pushMessageData.buildIntentInfo()
        // Each value may be null; a null extra later reads back as null in buildFromIntent.
        for ((key, value) in trackingInfoMap) {
            intent.putExtra(key, value)
        }

        // The millisecond time truncated to Int serves as a mostly unique id so new notifications
        // do not replace earlier ones. It is also the tap's request code: intents that differ only
        // in their extras are one PendingIntent to Android, so with a shared request code a later
        // notification's tap would send an earlier one's intent. With ONE_SHOT each tap's intent
        // can be sent only once.
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT)
        val channelId = getString(R.string.push_notification_payment_reminders_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setColor(resolveColor(R.attr.BrandPrimaryColor))
                .setSmallIcon(R.drawable.ic_notification_general)
                .setContentTitle(pushMessageData.messageTitle)
                .setContentText(pushMessageData.messageBody)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText(pushMessageData.messageBody)
                        .setBigContentTitle(pushMessageData.messageTitle))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On Android 8 and later a notification posted to a missing channel is not shown, so the
        // channel is created first.
        createNotificationChannel(notificationManager)

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> isInForeground = true
            Lifecycle.Event.ON_STOP -> isInForeground = false
            else -> {}
        }
    }

    /**
     * Runs for each incoming message; errors are caught below so that one bad payload is only
     * logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "Push notification received from: ${remoteMessage.from} " +
                "with data : ${remoteMessage.data}")

        try {

            // A message whose payload has no data map yields nothing to show or track.
            if (remoteMessage.data.isEmpty())
                return

            val pushMessageData = PushMessageData(remoteMessage.data)

            // Receipt is reported only when the manager says system notifications are enabled, and
            // this happens before the foreground check, so foreground messages are still tracked.
            if(pushNotificationManager.isSystemNotificationSettingEnabled()){
                CampaignClassic.trackNotificationReceive(pushMessageData.buildTrackingInfo())
            }

            // In the foreground the message is only logged, not shown.
            if (!isInForeground) {

                sendNotification(pushMessageData)
            } else {
                Log.d(TAG, "App is in foreground, ignored message from " +
                        "${remoteMessage.from}")
            }

        } catch (exception: Exception) {
            Log.e(TAG, "Unable to display push notification", exception)
        }
    }
}
