/*
 * Drives the policy screens under Robolectric. It covers the home tab's policy list and its row
 * for cancelled policies, the quote link, and dynamic-action navigation in the payments flow.
 * Screens come from SignedInScreens, either the home tab picked by its bottom navigation id or
 * PoliciesPaymentsActivity launched with its generated args bundle. Outcomes are read from the
 * texts shown, the intents started and the dialogs raised.
 */
package au.com.welberia.customerapp.feature.policy

import android.content.Intent
import android.view.View
import androidx.navigation.Navigation
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.claims.textView
import au.com.welberia.customerapp.feature.claims.touch
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.feature.payments.view.AdyenPaymentsActivity
import au.com.welberia.customerapp.feature.policy.list.view.PoliciesListFragmentDirections
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PoliciesPaymentsActivity
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PoliciesPaymentsActivityArgs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The policy screens as the app opens them, signed in as the seeded customer, showing the stand-in server's policies. */
@RunWith(RobolectricTestRunner::class)
class PolicyScreensJobTest {

    /**
     * Launches PoliciesPaymentsActivity with the list type and a true flag, packed by the
     * generated args class into the intent's extras.
     */
    private fun policiesList(type: PoliciesListType) = SignedInScreens.launch(PoliciesPaymentsActivity::class.java,
        Intent().putExtras(PoliciesPaymentsActivityArgs(type, true).toBundle()))

    @Test
    fun `home's policies tab lists the live policies' cards, and its cancelled-policies row opens the cancelled ones`() {
        val home = SignedInScreens.homeTab(R.id.policies_list_bottom_nav_dest)
        // Waiting for the cancelled-policies row means the active list has loaded. The texts
        // returned with it are then checked for the live policy's card.
        val active = SignedInScreens.waitFor(home, "Cancelled policies")
        assertTrue(active.toString(), active.containsAll(listOf("Comprehensive", "ABC123", "2019 Toyota Corolla")))
        // The cancelled policy's address must not appear in the active list.
        assertFalse(active.toString(), active.contains("12 Harbour St, Sydney"))

        // the row opens on a touch (a tap its gesture detector confirms)
        generateSequence(home.textView("Cancelled policies") as View) { it.parent as? View }.first { it.id == R.id.message_card_view }.touch()
        val cancelled = SignedInScreens.waitFor(home, "12 Harbour St, Sydney")
        assertTrue(cancelled.toString(), cancelled.containsAll(listOf("Home and contents", "12 Harbour St, Sydney")))
        // The cancelled list must not show the live policy's vehicle.
        assertFalse(cancelled.toString(), cancelled.contains("2019 Toyota Corolla"))
    }

    @Test
    fun `home's policies tab offers a quote, which opens the quote page`() {
        val home = SignedInScreens.homeTab(R.id.policies_list_bottom_nav_dest)
        SignedInScreens.waitFor(home, "Get a quote")
        home.tap("Get a quote")
        var page: Intent? = null
        // The quote opens as a VIEW intent, so the next started activity is polled until one
        // appears, and that intent is kept.
        SignedInScreens.settle { shadowOf(home.application).nextStartedActivity?.also { page = it } != null }
        assertEquals(Intent.ACTION_VIEW, page?.action)
        assertEquals("https://example.com/quote", page!!.data.toString())
    }

    @Test
    fun `a dynamic action asks the server for the policy's next step and opens it, and an origin with no endpoint shows an error`() {
        // This test launches the activity itself instead of going through home, so it signs in
        // explicitly first.
        SignedInScreens.signIn()
        val screen = policiesList(PoliciesListType.ACTIVE_FOR_PAYMENTS)
        val navController = Navigation.findNavController(screen, R.id.activity_policies_payments_nav_host)
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

        // The pre-migration origin must lead to a started payments activity, while the payments
        // list stays the current destination.
        navController.navigate(PoliciesListFragmentDirections.navActionOpenDynamicAction("MOT100200", "PRE_MIGRATION_SELECTOR"))
        var opened: Intent? = null
        SignedInScreens.settle { app.nextStartedActivity?.also { opened = it } != null }
        assertEquals(AdyenPaymentsActivity::class.java.name, opened?.component?.className)
        assertEquals(R.id.policies_payments_dest, navController.currentDestination?.id)

        // The renewal origin must raise a dialog and start no activity.
        navController.navigate(PoliciesListFragmentDirections.navActionOpenDynamicAction("MOT100200", "RENEWAL"))
        SignedInScreens.settle { ShadowDialog.getLatestDialog() != null }
        assertNotNull(ShadowDialog.getLatestDialog())
        // nextStartedActivity is null here because the payments intent was already taken by the
        // settle above.
        assertEquals(null, app.nextStartedActivity)
    }
}
