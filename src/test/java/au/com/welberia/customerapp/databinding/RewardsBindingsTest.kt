/*
 * Checks the generated data bindings of the rewards screens in three ways. A binding is built
 * directly over an inflated layout. The gift cards screen's binding, set up through
 * DataBindingUtil after a rewards sign-in, is checked. The bindExpiryDate adapter is run on a bare
 * TextView. Layouts are inflated with a FragmentActivity's inflater, so the fragment containers in
 * them can be created.
 */
package au.com.welberia.customerapp.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn
import au.com.welberia.customerapp.feature.rewards.base.bindExpiryDate
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsActivity
import au.com.welberia.customerapp.screenText
import au.com.welberia.customerapp.util.MalformedDate
import nz.co.state.R
import org.junit.Assert.assertEquals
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

    /**
     * No parent and no attach, so the inflated root stands alone for the binding to map.
     */
    private fun inflate(layout: Int): View = activity.layoutInflater.inflate(layout, null, false)

    @Test
    fun navHostBindingMapsTheNavHostOfTheJoinRewardsLayout() {
        val root = inflate(R.layout.activity_join_rewards)

        // The binding constructor maps the views from the root alone.
        val binding = ActivityJoinRewardsBindingImpl(root)

        assertSame(root.findViewById<View>(R.id.nav_host_fragment), binding.fragmentContainer)
        // Inflating through the activity's inflater has already added the NavHostFragment to its
        // fragment manager.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is NavHostFragment)
        assertSame(root, binding.root)
        assertNull("the layout tag is cleared once the views are mapped", root.tag)
        // The binding is found again from the root through this tag, which is how
        // DataBindingUtil.getBinding reaches it in the next test.
        assertSame(binding, root.getTag(androidx.databinding.library.R.id.dataBinding))
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun `the gift cards screen binds its layout through DataBindingUtil and the app's mappers and shows its tabs`() {
        // The rewards sign-in runs before the screen is built.
        RewardsSignIn.signIn()
        val screen = Robolectric.buildActivity(GiftCardsActivity::class.java).setup().get()
        RewardsSignIn.await({ screenText(screen) }) { screen.findViewById<View>(R.id.tabs) != null }

        // The tabs' parent is taken as the layout root that the binding was registered on.
        val root = screen.findViewById<View>(R.id.tabs)!!.parent as View
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(root) is FragmentGiftCardsBindingImpl)
        assertTrue(screenText(screen).containsAll(listOf(screen.getString(R.string.gift_cards_title),
            screen.getString(R.string.gift_cards_active_tab), screen.getString(R.string.gift_cards_archived_tab))))
    }

    @Test
    fun `an expiry date that is missing reads no expiry, and one that did not parse reads nothing`() {
        val text = TextView(activity)
        text.bindExpiryDate(null)
        assertEquals(activity.getString(R.string.rewards_no_expiry), text.text.toString())
        text.bindExpiryDate(MalformedDate())
        // A MalformedDate reads as empty text, not as the no-expiry string.
        assertEquals("", text.text.toString())
    }
}
