/*
 * Drives the app through Robolectric on a signed-in session backed by StandIns.server. The first
 * test goes from home through the payments screen to the notification list and closes a card. The
 * second test feeds push messages straight into the messaging service the manifest declares and
 * then fires each posted notification's content intent. It checks that the intent fired carries
 * the type of its own push. Both tests read the server's store and the shadowed application to
 * find what was started or shown.
 */
package au.com.welberia.customerapp.feature.notifications

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.common.pushnotifications.PushNotificationMessagingService
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.notifications.view.NotificationListActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens.quickActionOnHome
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.SignedInScreens.started
import au.com.welberia.customerapp.feature.policy.SignedInScreens.texts
import au.com.welberia.customerapp.feature.policy.SignedInScreens.waitFor
import com.google.firebase.messaging.RemoteMessage
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import au.com.welberia.customerapp.feature.claims.shown

/**
 * Notifications v1, reached as the customer reaches it: home's Payments quick action, then the payments list's
 * notifications link; and push notifications, whose taps each open the app with their own notification.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {

    @Test
    fun thePaymentsLinkShowsTheServersNotificationsAndADismissedOneGoes() {
        // The first notification in the server's store; its title and text are what the list must
        // show.
        val notification = StandIns.server!!.store.data.getAsJsonArray("notifications")[0].asJsonObject
        val title = notification.get("title").asString
        quickActionOnHome("Manage payments")
        val payments = started()
        // The link is found by its string resource, so the check follows whatever text that
        // resource holds.
        val link = payments.getString(R.string.fragment_manage_payments_sub_header_view_notification)
        waitFor(payments, link)
        payments.tap(link)
        val screen = started()
        assertTrue(screen.javaClass.name, screen is NotificationListActivity)
        val shown = waitFor(screen, title)
        assertTrue(shown.toString(), title in shown && notification.get("text").asString in shown)

        // shown() makes the test fail if the close button is hidden, before the click.
        screen.requireViewById<View>(R.id.view_list_notification_close_button).shown().performClick()
        settle { title !in texts(screen) }
        assertFalse(texts(screen).toString(), title in texts(screen))
    }

    @Test
    fun eachPushNotificationsTapOpensTheAppWithItsOwnNotification() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the service that the manifest gives Firebase's messages to
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single().serviceInfo.name
        // The class is looked up from the manifest entry rather than named. The cast fails if that
        // entry is not a PushNotificationMessagingService, and create() runs the service's
        // onCreate first.
        val service = Robolectric.buildService(Class.forName(declared).asSubclass(Service::class.java)).create().get() as PushNotificationMessagingService
        val pushes = listOf("Payment reminder" to "POLICY_PAYMENT", "Your renewal" to "PAYMENT_RENEWAL")
        for ((title, type) in pushes) {
            // Both pushes carry the same POLICY_ID and differ only in title and
            // PUSH_NOTIFICATION_TYPE, so only the type can tell the started intents apart.
            service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("title" to title, "body" to title, "PUSH_NOTIFICATION_TYPE" to type, "POLICY_ID" to "MOT100200")).build())
            Thread.sleep(2) // a later message, a later time (a notification's id)
        }
        // Every notification posted so far, read from the shadow NotificationManager.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // the renewal is tapped first, then the reminder
        for ((title, type) in pushes.reversed()) {
            // single fails unless exactly one posted notification has this title, so two pushes
            // that replaced each other or posted twice fail here.
            posted.single { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent.send()
            // The title is the failure message. nextStartedActivity removes the intent it returns,
            // so each pass reads only the activity started by its own send.
            assertEquals(title, type, shadowOf(app).nextStartedActivity?.getStringExtra("PUSH_NOTIFICATION_TYPE"))
        }
    }
}
