package au.com.welberia.customerapp.common.framework.message

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.common.framework.message.fullscreen.view.FullScreenMessageActivity
import au.com.welberia.customerapp.common.framework.message.fullscreen.view.FullScreenMessageActivityArgs
import au.com.welberia.customerapp.feature.policy.SignedInScreens.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A full-screen message that the server describes, opened as the app's full-screen action opens it (its activity with the page's path). */
@RunWith(RobolectricTestRunner::class)
class ServerDrivenPagesJobTest {

    @Test
    fun aFullScreenMessageShowsThePageTheServerServes() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FullScreenMessageActivity::class.java)
            .putExtras(FullScreenMessageActivityArgs(url = "application/v3/pages/claim-tracker-news").toBundle())
        val screen = Robolectric.buildActivity(FullScreenMessageActivity::class.java, intent).setup().get()
        val shown = waitFor(screen, "Track your claim in the app")
        assertTrue(shown.toString(), shown.containsAll(listOf("What's new", "Track your claim in the app",
            "Follow each step of your claim from the home screen.")))
    }
}
