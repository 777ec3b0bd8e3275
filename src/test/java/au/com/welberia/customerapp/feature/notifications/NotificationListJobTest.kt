package au.com.welberia.customerapp.feature.notifications

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.feature.policy.SignedInCustomer.signIn
import au.com.welberia.customerapp.feature.policy.SignedInScreens.click
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsActivity
import au.com.welberia.customerapp.screenText
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.ui.AppActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns

/**
 * The notification list (v2) as the customer reaches it: home's bell opens it, it shows the customer's messages from
 * the stand-in server, kept as viewed on the device, a message's action opens its screen, and a message closed with its close button is
 * gone and kept dismissed on the device.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListJobTest {
    private val seed: JsonObject get() = StandIns.server!!.store.data

    @Test
    fun homesBellOpensTheCustomersMessagesAndAClosedOneStaysGone() {
        seed.getAsJsonArray("notifications").add(JsonParser.parseString(
            """{"identifiers": ["N2"], "title": "Claim update", "text": "Your assessor will call you.", "dismissible": true, "priority": 2}"""))
        signIn()
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val bell = Regex("\\d+ notifications?")
        click(home) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any(bell::matches) == true }

        var shown = listOf<String>()
        settle { shown = screenText(home); "Renewal coming up" in shown }
        assertTrue(shown.toString(), listOf("Renewal coming up", "Your motor policy renews on 1 March.").all { it in shown })
        // its action opens the renewal
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).apply { clearNextStartedActivities() }
        click(home) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Review your renewal" } == true }
        settle { app.peekNextStartedActivity() != null }
        assertEquals(RenewalDetailsActivity::class.java.name, app.nextStartedActivity?.component?.className)

        // Loaded, both are kept as viewed on the device.
        val settings = AppSettings(ApplicationProvider.getApplicationContext())
        settle { settings.getViewedNotifications().orEmpty().containsAll(listOf("N1", "N2")) }
        assertTrue(settings.getViewedNotifications().toString(), settings.getViewedNotifications().orEmpty().containsAll(listOf("N1", "N2")))

        // Closing the first card: it goes, the other shows, and the device keeps it dismissed.
        click(home) { it.config.getOrNull(SemanticsProperties.TestTag) == "notification_close_button" }
        settle { screenText(home).let { "Renewal coming up" !in it && "Claim update" in it } }
        shown = screenText(home)
        assertTrue(shown.toString(), "Renewal coming up" !in shown && listOf("Claim update", "Your assessor will call you.").all { it in shown })
        val dismissed = settings.getDismissedNotifications()
        assertTrue(dismissed.toString(), "N1" in dismissed)
    }
}
