/*
 * Opens home's "What's new" quick action and checks that a full-screen message activity shows the
 * title, header and description served by the stub server.
 */
package au.com.welberia.customerapp.common.framework.message

import au.com.welberia.customerapp.common.framework.message.fullscreen.view.FullScreenMessageActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens.quickActionOnHome
import au.com.welberia.customerapp.feature.policy.SignedInScreens.started
import au.com.welberia.customerapp.feature.policy.SignedInScreens.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A full-screen message that the server describes, opened by home's "What's new" quick action (its DYNAMIC_MESSAGE_URL action). */
@RunWith(RobolectricTestRunner::class)
class ServerDrivenPagesJobTest {

    @Test
    fun homesQuickActionOpensTheFullScreenMessageTheServerServes() {
        quickActionOnHome("What's new")
        val screen = started()
        // Waits until the header text is shown before checking the screen type and the texts.
        val shown = waitFor(screen, "Track your claim in the app")
        assertTrue(screen.javaClass.name, screen is FullScreenMessageActivity)
        // containsAll needs each string as a whole shown text, not as a substring.
        assertTrue(shown.toString(), shown.containsAll(listOf("What's new", "Track your claim in the app",
            "Follow each step of your claim from the home screen.")))
    }
}
