package au.com.welberia.customerapp.feature.rewards

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import au.com.welberia.customerapp.feature.rewards.view.dashboard.ToolbarFadeAnimator
import au.com.welberia.customerapp.feature.rewards.view.dashboard.eligibility.HelpHubEligibilityActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Rules of the rewards screens' views, on a screen of the app (IAGApplication started from the manifest). */
@RunWith(RobolectricTestRunner::class)
class RewardsScreenRulesTest {

    /** A 200 px tall toolbar on a rewards screen, hidden as the dashboard's is before any scroll. */
    private fun toolbar(): Toolbar {
        val activity = Robolectric.buildActivity(HelpHubEligibilityActivity::class.java).setup().get()
        val toolbar = Toolbar(activity)
        activity.addContentView(toolbar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200))
        toolbar.layout(0, 0, 1000, 200)
        toolbar.alpha = 0f
        toolbar.visibility = View.GONE
        return toolbar
    }

    /** Runs the fade (1 s) to its end. */
    private fun fade() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_200))

    @Test
    fun `the dashboard toolbar fades in on a scroll down near the top, out on a scroll up, and ignores moves below it`() {
        val toolbar = toolbar()
        val animator = ToolbarFadeAnimator(toolbar)

        animator.onScroll(50, 0)
        fade()
        assertEquals(View.VISIBLE, toolbar.visibility)
        assertEquals(1f, toolbar.alpha, 0.01f)

        // Wholly below the toolbar (both positions past its 200 px), and no move at all: nothing changes.
        animator.onScroll(300, 320)
        animator.onScroll(80, 80)
        fade()
        assertEquals(View.VISIBLE, toolbar.visibility)
        assertEquals(1f, toolbar.alpha, 0.01f)

        animator.onScroll(10, 50)
        fade()
        assertEquals(View.GONE, toolbar.visibility)
        assertEquals(0f, toolbar.alpha, 0.01f)
    }
}
