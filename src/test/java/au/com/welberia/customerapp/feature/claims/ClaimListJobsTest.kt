package au.com.welberia.customerapp.feature.claims

import android.app.Activity
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedWebViewActivity
import au.com.welberia.customerapp.feature.claims.details.view.ClaimDetailsActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import com.google.android.material.tabs.TabLayout
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIns
import stubserver.str

/** The jobs of home's Claims tab on the stand-in's claims: the open and finalised lists (all or one policy's), deleting a draft, a claim made on the web (the native lodgement: ClaimLodgementJobTest). */
@RunWith(RobolectricTestRunner::class)
class ClaimListJobsTest {
    private val store get() = StandIns.server!!.store

    /** Signed in, home's Claims tab pressed. */
    private fun claimsTab() = SignedInScreens.homeTab(R.id.claims_list_dest)

    /** The list's Finalised segment pressed (its tab as shown). */
    private fun Activity.showFinalised() = generateSequence(shownText("Finalised") as View) { it.parent as? View }.first { it is TabLayout.TabView }.shown().performClick()

    @Test
    fun `the open and finalised claims are listed, all of them or one policy's`() {
        val claims = claimsTab()
        await { claims.shows("CLM500") }
        assertTrue(claims.shows("CLM501") && !claims.shows("CLM480"))
        claims.showFinalised()
        await { claims.shows("CLM480") }
        assertFalse(claims.shows("CLM500"))
        // the finalised claim's card opens its details, as an open claim's does
        claims.touchCard("CLM480", R.id.card_view)
        val finalised = startedActivity()
        assertEquals(ClaimDetailsActivity::class.java, finalised.javaClass)
        await { finalised.shows("Finalised") }

        // As a policy's details open its claims (the motor policy's card on the Policies tab, its claims row): its open
        // claims, and no finalised one.
        SignedInScreens.homeTab(claims, R.id.policies_list_bottom_nav_dest)
        await { claims.shows("2019 Toyota Corolla") }
        claims.touchCard("2019 Toyota Corolla", R.id.container)
        val details = startedActivity()
        await { details.shows("Claims on this policy") }
        details.tap("Claims on this policy")
        await { details.shows("CLM500") }
        // its open claim's card opens the claim's progress
        details.touchCard("CLM500", R.id.card_view)
        assertEquals(ClaimDetailsActivity::class.java, startedActivity().javaClass)
        details.showFinalised()
        await { details.shows(details.getString(R.string.claims_list_fragment_finalised_empty_msg)) }
        assertFalse(details.has("CLM480"))
    }

    @Test
    fun `a finger's touch on the Claims tab leaves it showing its claims, the tabs and list given room`() {
        val claims = claimsTab()
        await { claims.shows("CLM500") }
        // a down and an up in the middle of the screen, dispatched to the window as a finger's are
        val time = SystemClock.uptimeMillis()
        val (x, y) = claims.window.decorView.run { width / 2f to height / 2f }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { claims.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, it, x, y, 0)) }
        await { claims.shows("CLM500") }
        fun View.heightIn(holder: (View) -> Boolean) = generateSequence(this) { it.parent as? View }.first(holder).height
        assertTrue(listOf("Open", "Finalised").all { claims.shownText(it).heightIn { it is TabLayout.TabView } > 0 })
        assertTrue(claims.shownText("CLM500").heightIn { it is RecyclerView } > 0)
    }

    @Test
    fun `a draft claim is deleted once the customer confirms`() {
        val claims = claimsTab()
        await { claims.shows("CLM501") }
        var card: View = claims.textView("CLM501")
        while (card.findViewById<View>(R.id.delete_button) == null) card = card.parent as View
        card.requireViewById<View>(R.id.delete_button).shown().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).shown().performClick()
        await { !claims.shows("CLM501") }
        assertTrue(claims.shows("CLM500"))
        assertTrue(store.claims.none { it.str("claim_number") == "CLM501" })
    }

    @Test
    fun `a draft claim deleted from the one list of all claims slides away and leaves the list`() {
        // the customer is shown one list of all claims, not the open and finalised tabs
        store.customer.addProperty("should_show_claims_section_in_unified_view", true)
        val claims = claimsTab()
        await { claims.shows("CLM501") }
        var card: View = claims.textView("CLM501")
        while (card.parent !is RecyclerView) card = card.parent as View
        card.requireViewById<View>(R.id.delete_button).shown().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).shown().performClick()
        await { card.parent == null }
        assertTrue(card.alpha == 1f && card.translationX == 0f)
    }

    @Test
    fun `a claim on a policy whose claim the server takes on the web opens its claim page`() {
        // the policies in the server's order: the motor policy's card, then the home policy's
        val web = makeAClaim(claimsTab(), "12 Harbour St, Sydney", 1)
        assertEquals(AuthenticatedWebViewActivity::class.java, web.javaClass)
        assertEquals(store.policy("HOM300400").getAsJsonObject("claim_link").str("url"), web.intent.getStringExtra("UrlExtra"))
    }
}
