package app.rewards.databinding

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import nz.co.state.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A data binding maps the views of its layout by binding tag and id and registers itself on the root. */
@RunWith(RobolectricTestRunner::class)
class RewardsBindingsTest {

    // The nav host of a flow activity is a FragmentContainerView naming NavHostFragment, which only
    // an activity's fragment manager can inflate.
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()

    private fun inflate(layout: Int): View = activity.layoutInflater.inflate(layout, null, false)

    @Test
    fun navHostBindingMapsTheNavHostOfTheJoinRewardsLayout() {
        val root = inflate(R.layout.activity_join_rewards)

        val binding = NavHostBinding6(root)

        assertSame(root.findViewById<View>(R.id.nav_host_fragment), binding.fragmentContainer)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is NavHostFragment)
        assertSame(root, binding.root)
        assertNull("the layout tag is cleared once the views are mapped", root.tag)
        assertSame(binding, root.getTag(androidx.databinding.library.R.id.dataBinding))
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
