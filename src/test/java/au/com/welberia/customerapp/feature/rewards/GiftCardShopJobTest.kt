package au.com.welberia.customerapp.feature.rewards

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.welberia.customerapp.feature.claims.shows
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.claims.textView
import au.com.welberia.customerapp.feature.claims.touch
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.rewards.view.shop.ShopActivity
import au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.ReviewPurchaseFragment
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountFragment
import au.com.welberia.customerapp.screenText
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.customerapp.ui.AppActivityDestination
import com.google.gson.JsonParser
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import au.com.welberia.customerapp.feature.claims.shown

/**
 * The gift-card shop as a member reaches it: the rewards dashboard's Redeem tab lists the stand-in server's store,
 * whose shop takes an amount, reviews and confirms the order; an amount above the member's points is refused.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardShopJobTest {
    private val store get() = StandIns.server!!.store

    /**
     * Starting the app must come before signing in, and both run before every test.
     */
    @Before
    fun start() {
        RewardsSignIn.startTheApp()
        RewardsSignIn.signIn()
    }

    /**
     * The screen the shop currently shows is the nav host's primary navigation fragment; the !!
     * throws if the host is absent.
     */
    private val ShopActivity.screen get() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** The dashboard opened as the app opens it, a finger on its Redeem tab: the tab listing the stand-in's store. */
    private fun redeemTab(): Activity {
        // The app's own activity is built and then asked to start at the benefits destination, so
        // the dashboard is reached the way the app reaches it.
        val start = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        AppActivity.startWithDestinations(start, arrayListOf(AppActivityDestination(R.id.benefits_dest)))
        val dashboard = SignedInScreens.started()
        // 5000 pts is the seeded member's balance, which shows once the dashboard has loaded.
        SignedInScreens.waitFor(dashboard, "5000 pts")
        // The tab's title is its custom view; the tab view around it takes the touch.
        val redeem = dashboard.textView(dashboard.getString(R.string.rewards_dashboard_redeem_tab_title))
        // Walks up the parents from the title's text view to the first clickable view, which may
        // be the text view itself; first() throws if none is clickable.
        generateSequence<View>(redeem) { it.parent as? View }.first { it.isClickable }.touch()
        // The store's name showing marks the Redeem tab's list as loaded.
        SignedInScreens.settle { dashboard.shows("Harbour Grocer") }
        return dashboard
    }

    /** The Redeem tab, a finger on the store there: the shop's amount screen, with the store's [amounts] to pick. */
    private fun shopFromRedeemTab(amounts: List<String> = listOf("$25", "$100")): ShopActivity {
        val dashboard = redeemTab()
        // Cleared before the tap, so that started() refers to the screen this tap opens.
        RewardsSignIn.dropStartedScreens()
        dashboard.tap("Harbour Grocer")
        val shop = SignedInScreens.started() as ShopActivity
        // The balance line ties points to dollars at 100 points per dollar: 5000 points shows as
        // $50.00.
        SignedInScreens.settle { amounts.all(shop::shows) && shop.shows("Your balance: 5000 points ($50.00)") }
        // On failure, the message lists the screen's text.
        assertTrue(screenText(shop).toString(), screenText(shop).containsAll(listOf("Harbour Grocer") + amounts + "Your balance: 5000 points ($50.00)"))
        return shop
    }

    @Test
    fun `a store that takes another's place after a pull to refresh shows its own name on the Redeem tab`() {
        val dashboard = redeemTab()
        val supplier = store.data.getAsJsonArray("stores")[0].asJsonObject.getAsJsonArray("categories")[0].asJsonObject
            .getAsJsonArray("items")[0].asJsonObject.getAsJsonObject("supplier")
        val list = dashboard.requireViewById<RecyclerView>(R.id.store_list)
        // the dashboard pulled down, as the member refreshes it
        fun pullDown() = RewardsSignIn.pullDown(generateSequence<View>(list) { it.parent as? View }.first { it is SwipeRefreshLayout })
        // The server's store is another supplier at each refresh; the card that showed the first one is used again for the last.
        for ((id, name) in listOf("SUP2" to "Bay Books", "SUP3" to "Cove Cafe")) {
            // The id and the name change together, under the same lock on store.
            synchronized(store) { supplier.addProperty("id", id); supplier.addProperty("name", name) }
            pullDown()
            // Also waits for the list's item animator to stop, so the texts read next come from
            // the settled rows.
            SignedInScreens.settle { dashboard.shows(name) && list.itemAnimator?.isRunning != true }
        }
        val shown = SignedInScreens.texts(dashboard)
        // After two refreshes only the last name is left: neither the original store nor the one
        // in between remains.
        assertTrue(shown.toString(), "Cove Cafe" in shown && "Harbour Grocer" !in shown && "Bay Books" !in shown)
    }

    @Test
    fun `a $25 card picked on the amount screen is reviewed for 2500 points, ordered and confirmed`() {
        val shop = shopFromRedeemTab()
        shop.tap("$25")
        // The label is formatted with the whole-dollar amount, as in the redeem button's label.
        val redeem = shop.getString(R.string.shop_redeem_button_label, "25")
        SignedInScreens.settle { shop.shows(redeem) }
        shop.tap(redeem)

        val review = SignedInScreens.waitFor(shop, "Confirm your order")
        // At 100 points per dollar, $25.00 is reviewed as 2500 points.
        assertTrue(review.toString(), review.containsAll(listOf("Harbour Grocer", "$25.00", "2500 points")))
        // The review's confirm button (the layout gives it no label).
        (shop.screen as ReviewPurchaseFragment).binding.header.primaryButton.shown().performClick()

        val confirmed = SignedInScreens.waitFor(shop, "Order confirmed")
        assertTrue(confirmed.toString(), confirmed.containsAll(listOf("Order confirmed", "Return to rewards")))
        // 5000 - 2500 leaves 2500 points on the server.
        assertEquals(2500, store.member.get("availablePointsBalance").asInt)
        // The order added exactly one card in the ALLOCATED state.
        assertEquals(1, store.giftCards(listOf("ALLOCATED")).getAsJsonArray("giftCards").size())
        shop.tap("Return to rewards")
        // Return to rewards ends the shop activity.
        SignedInScreens.settle { shop.isFinishing }
        assertTrue(shop.isFinishing)
    }

    @Test
    fun `the store's amounts sit side by side in one row of the amount screen`() {
        val shop = shopFromRedeemTab()
        // low and high are the text views of the two amounts.
        val (low, high) = listOf("$25", "$100").map { shop.textView(it) }
        val row = high.parent as View
        // Same top means one row; a right edge within the row's width means $100 is not cut off.
        assertTrue("$25 at ${low.left},${low.top}, $100 at ${high.left},${high.top}-${high.right} of ${row.width}", low.top == high.top && high.right <= row.width)
    }

    @Test
    fun `an amount typed with cents, for a store that takes any amount, is reviewed with its cents and their points`() {
        // Dropping allowedIncrements and adding a 10 to 100 AUD range turns this item into one
        // that takes any amount in that range.
        val item = store.data.getAsJsonArray("stores")[0].asJsonObject.getAsJsonArray("categories")[0].asJsonObject.getAsJsonArray("items")[0].asJsonObject
        item.remove("allowedIncrements")
        item.add("minimumAmount", JsonParser.parseString("""{"value": 10, "currencyCode": "AUD"}"""))
        item.add("maximumAmount", JsonParser.parseString("""{"value": 100, "currencyCode": "AUD"}"""))
        // No fixed amounts are expected, so the amount screen is checked only for the store and
        // the balance.
        val shop = shopFromRedeemTab(amounts = emptyList())
        val input = (shop.screen as ShopAmountFragment).binding.contentBinding.amountInput.shown()
        "12.5".forEach { input.append(it.toString()) }
        assertEquals("12.5", input.text.toString())
        // The button's label carries only the whole dollars, "12", while the review below shows
        // $12.50.
        val redeem = shop.getString(R.string.shop_redeem_button_label, "12")
        SignedInScreens.settle { shop.shows(redeem) }
        shop.tap(redeem)
        val review = SignedInScreens.waitFor(shop, "Confirm your order")
        // 12.50 × 100 gives 1250 points.
        assertTrue(review.toString(), review.containsAll(listOf("Harbour Grocer", "$12.50", "1250 points")))
    }

    @Test
    fun `a $100 card, above the member's 5000 points, is refused on the amount screen`() {
        val shop = shopFromRedeemTab()
        // $100 would cost 10000 points, twice the member's 5000.
        shop.tap("$100")
        val refused = shop.getString(R.string.shop_amount_error_less_balance)
        SignedInScreens.settle { shop.shows(refused) }
        assertTrue(screenText(shop).toString(), shop.shows(refused))
        val button = (shop.screen as ShopAmountFragment).binding.contentBinding.continueButton
        assertFalse(button.isEnabled)
        // A finger on the disabled button leaves the member on the amount screen with their points.
        button.touch()
        // The condition never holds, so this only gives pending work its time before the checks.
        SignedInScreens.settle { false }
        assertTrue(shop.screen is ShopAmountFragment)
        // No order went through, so the balance is unchanged at 5000.
        assertEquals(5000, store.member.get("availablePointsBalance").asInt)
    }
}
