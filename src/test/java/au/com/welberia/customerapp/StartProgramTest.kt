package au.com.welberia.customerapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.feature.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns

/**
 * The start command: the program as Android starts it (IAGApplication from the manifest, then SplashActivity),
 * against the stand-in servers (started and pointed at by stubserver.StandInsForEachRun), following each screen that it opens and printing what each one shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgramTest {

    @Test
    fun theProgramStartsAtTheSplashAndOpensItsScreens() {
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val seen = mutableListOf<String>()
            while (seen.size < 8) {
                val next = settle()
                seen += activity.javaClass.simpleName
                println("== ${activity.javaClass.simpleName}\n" + screenText(activity).joinToString("\n") { "   $it" })
                val name = next?.component?.className ?: break
                val type = runCatching { Class.forName(name).asSubclass(Activity::class.java) }.getOrNull()
                if (type == null) {
                    seen += name.substringAfterLast('.')
                    println("== $name: not in the build yet")
                    break
                }
                activity = Robolectric.buildActivity(type, next).setup().get()
            }
            println("screens: $seen")
            assertEquals("SplashActivity", seen.first())
            assertTrue("the splash opens the next screen", seen.size > 1)
        } finally {
            StandIns.server?.stop()
        }
    }

    /** Runs the main looper until the app starts another screen or a few seconds pass; returns that screen's intent. */
    private fun settle(): android.content.Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The texts that the screen shows: its text views and its Compose text, in layout order. */
    private fun screenText(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun semantics(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::semantics)
        }
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewRootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}
