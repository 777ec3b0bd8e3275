package au.com.welberia.customerapp.feature.notifications

import android.view.View
import au.com.welberia.customerapp.feature.notifications.view.NotificationListActivity
import au.com.welberia.customerapp.feature.policy.SignedInCustomer.signIn
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.SignedInScreens.texts
import au.com.welberia.customerapp.feature.policy.SignedInScreens.waitFor
import nz.co.state.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns

/** Notifications v1, opened as the payments lists' notifications action opens it (its activity), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {

    @Test
    fun theListShowsTheServersNotificationsAndADismissedOneGoes() {
        val notification = StandIns.server!!.store.data.getAsJsonArray("notifications")[0].asJsonObject
        val title = notification.get("title").asString
        signIn()
        val screen = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        val shown = waitFor(screen, title)
        assertTrue(shown.toString(), title in shown && notification.get("text").asString in shown)

        screen.requireViewById<View>(R.id.view_list_notification_close_button).performClick()
        settle { title !in texts(screen) }
        assertFalse(texts(screen).toString(), title in texts(screen))
    }
}
