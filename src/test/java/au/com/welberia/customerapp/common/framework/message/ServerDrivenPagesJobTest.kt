package au.com.welberia.customerapp.common.framework.message

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.common.framework.message.fullscreen.view.FullScreenMessageActivity
import au.com.welberia.customerapp.common.framework.message.fullscreen.view.FullScreenMessageActivityArgs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A full-screen message that the server describes, opened as the app's full-screen action opens it (its activity with the page's path). */
@RunWith(RobolectricTestRunner::class)
class ServerDrivenPagesJobTest {

    private fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    @Test
    fun aFullScreenMessageShowsThePageTheServerServes() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FullScreenMessageActivity::class.java)
            .putExtras(FullScreenMessageActivityArgs(url = "application/v3/pages/claim-tracker-news").toBundle())
        val screen = Robolectric.buildActivity(FullScreenMessageActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!texts(screen).contains("Track your claim in the app") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("What's new", "Track your claim in the app",
            "Follow each step of your claim from the home screen.")))
    }
}
