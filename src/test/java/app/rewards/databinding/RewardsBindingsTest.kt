package app.rewards.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import nz.co.state.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A data binding maps the views of its layout by binding tag and id and registers itself on the root. */
@RunWith(RobolectricTestRunner::class)
class RewardsBindingsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null, false)

    @Test
    fun navHostBindingMapsTheNavHostOfTheReconsentLayout() {
        val root = inflate(R.layout.activity_reconsent)

        val binding = NavHostBinding(root)

        assertSame(root.findViewById<View>(R.id.nav_host_fragment), binding.fragmentContainer)
        assertSame(root, binding.root)
        assertNull("the layout tag is cleared once the views are mapped", root.tag)
        assertSame(binding, root.getTag(androidx.databinding.library.R.id.dataBinding))
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
