package au.com.welberia.customerapp.feature.notifications

import android.view.View
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.notifications.view.NotificationListActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens.quickActionOnHome
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.SignedInScreens.started
import au.com.welberia.customerapp.feature.policy.SignedInScreens.texts
import au.com.welberia.customerapp.feature.policy.SignedInScreens.waitFor
import nz.co.state.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import au.com.welberia.customerapp.feature.claims.shown

/** Notifications v1, reached as the customer reaches it: home's Payments quick action, then the payments list's notifications link. */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {

    @Test
    fun thePaymentsLinkShowsTheServersNotificationsAndADismissedOneGoes() {
        val notification = StandIns.server!!.store.data.getAsJsonArray("notifications")[0].asJsonObject
        val title = notification.get("title").asString
        quickActionOnHome("Manage payments")
        val payments = started()
        val link = payments.getString(R.string.fragment_manage_payments_sub_header_view_notification)
        waitFor(payments, link)
        payments.tap(link)
        val screen = started()
        assertTrue(screen.javaClass.name, screen is NotificationListActivity)
        val shown = waitFor(screen, title)
        assertTrue(shown.toString(), title in shown && notification.get("text").asString in shown)

        screen.requireViewById<View>(R.id.view_list_notification_close_button).shown().performClick()
        settle { title !in texts(screen) }
        assertFalse(texts(screen).toString(), title in texts(screen))
    }
}
