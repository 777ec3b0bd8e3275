/*
 * Walks from the rewards dashboard to the full offer list, then to the details of two offers, then
 * to one offer's FAQ page. At each step it reads the texts that SignedInScreens collects. Each
 * waitFor call waits for one text and returns the screen's texts, which the assertions that follow
 * then check. Screens that a tap opens are taken from SignedInScreens.started, after
 * RewardsSignIn.dropStartedScreens has cleared earlier starts.
 */
package au.com.welberia.customerapp.feature.rewards

import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.rewards.view.RewardsActivity
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.OfferDetailsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import au.com.welberia.customerapp.feature.claims.shown

/**
 * Browsing offers: the dashboard's "view all" lists the stand-in server's offers, a tapped offer opens its details
 * (an offer to activate shows no activation error before any activation), and its FAQ opens as a content page.
 */
@RunWith(RobolectricTestRunner::class)
class OfferDetailsJobTest {

    @Test
    fun `view all lists the offers, an offer opens its details, and its FAQ opens as a content page`() {
        val dashboard = RewardsSignIn.openDashboard()
        // The explore section's retry button is pressed only after the dashboard's first offer is
        // showing.
        SignedInScreens.waitFor(dashboard, "10% off fuel")
        RewardsSignIn.explore(dashboard).binding.rewardsExplore.retryButton.shown().performClick()
        // "Offer terms" showing is taken as the sign that the reloaded list has arrived.
        val list = SignedInScreens.waitFor(dashboard, "Offer terms")
        // Passing the texts as the message means a failure prints what was actually on screen.
        assertTrue(list.toString(), list.containsAll(listOf("10% off fuel", "Save on fuel this month", "Free coffee", "A coffee on us")))

        // Clearing earlier starts here means the screen taken next is the one this tap opens.
        RewardsSignIn.dropStartedScreens()
        dashboard.tap("Free coffee")
        val coffee = SignedInScreens.started()
        assertTrue(coffee.javaClass.name, coffee is OfferDetailsActivity)
        val shown = SignedInScreens.waitFor(coffee, "A coffee on us at Harbour Cafe")
        assertTrue(shown.toString(), "A coffee on us at Harbour Cafe" in shown)

        dashboard.tap("10% off fuel")
        val fuel = SignedInScreens.started()
        val fuelShown = SignedInScreens.waitFor(fuel, "Which stations?")
        assertTrue(fuelShown.contains("How it works"))
        // No activation has been tried yet, so the activation error text must not appear on the
        // fuel offer's details.
        assertFalse(fuelShown.toString(), "We couldn't activate this offer. Please try again." in fuelShown)
        fuel.tap("Which stations?")
        val faq = SignedInScreens.started()
        // The FAQ opens in RewardsActivity as a content page, not in another OfferDetailsActivity.
        assertTrue(faq.javaClass.name, faq is RewardsActivity)
        val answer = SignedInScreens.waitFor(faq, "Any fuel station in the network")
        assertTrue(answer.toString(), answer.containsAll(listOf("Which stations?", "Any fuel station in the network")))
    }
}
