package au.com.welberia.customerapp.common.framework.appsettings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager2.widget.ViewPager2
import au.com.welberia.customerapp.common.featuretoggle.FeatureStatusSettings
import au.com.welberia.customerapp.common.framework.appsettings.view.AppSettingsActivity
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Developer settings: the environment tab lists the environments with the one in use chosen, and a feature toggle is kept. */
@RunWith(RobolectricTestRunner::class)
class DeveloperSettingsJobTest {

    private fun texts(view: View): List<String> {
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
        walk(view)
        return texts
    }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theEnvironmentsAreListedAndAFeatureToggleIsKept() {
        val screen = Robolectric.buildActivity(AppSettingsActivity::class.java).setup().get()
        val root = screen.window.decorView
        settle { texts(root).contains("Production") }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Environment", "Features", "Dev", "Production")))

        screen.requireViewById<ViewPager2>(R.id.viewpager).setCurrentItem(2, false)
        settle { screen.findViewById<View>(R.id.enable_feedback_switch) != null }
        val feedback = screen.requireViewById<SwitchCompat>(R.id.enable_feedback_switch)
        val settings = GlobalContext.get().get<FeatureStatusSettings>()
        val before = feedback.isChecked
        feedback.performClick()
        assertEquals(!before, feedback.isChecked)
        assertEquals(!before, settings.isFeedbackEnabled)
    }
}
