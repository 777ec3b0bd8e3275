/*
 * Launches the help hub eligibility activity as the app does and checks its navigation bar title
 * and description against the string resources.
 */
package au.com.welberia.customerapp.feature.rewards

import android.widget.TextView
import androidx.core.text.HtmlCompat
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.feature.rewards.view.dashboard.eligibility.HelpHubEligibilityActivity
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Rewards screens as the app opens them (IAGApplication and its Koin modules started from the manifest). */
@RunWith(RobolectricTestRunner::class)
class RewardsScreensTest {

    @Test
    fun `the help hub eligibility screen shows its title and the eligibility text`() {
        // setup() takes the activity through create, start and resume, so its views exist.
        val activity = Robolectric.buildActivity(HelpHubEligibilityActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.help_hub_eligibility), activity.findViewById<NavigationBar>(R.id.toolbar)!!.title)
        // The expected text is the resource rendered as legacy-mode HTML, so any markup is
        // stripped. Both sides are trimmed because rendering can add trailing whitespace.
        val html = HtmlCompat.fromHtml(activity.getString(R.string.help_hub_eligibility_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
        assertEquals(html.toString().trim(), activity.findViewById<TextView>(R.id.description)!!.text.toString().trim())
    }
}
