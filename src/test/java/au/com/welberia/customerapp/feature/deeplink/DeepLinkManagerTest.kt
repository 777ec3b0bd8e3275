/*
 * Checks DeepLinkManager directly, and the app's handling of links end to end. The first tests
 * build their own manager with do-nothing analytics and feed it links built by appLink on the
 * resource's app-link host. The later tests open a link through the activity the package manager
 * resolves for a browsable view intent. They then read the screens that get started from
 * Robolectric's started-activity queue. Those tests use the manager in Koin's global context,
 * which is a separate instance from the one built here. Each end-to-end test signs in first.
 */
package au.com.welberia.customerapp.feature.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.navigation.actions.NavActionAppointmentDeepLink
import app.navigation.actions.NavActionOpenDeepLink
import app.navigation.actions.NavActionOpenRewardsDeepLink
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentActivity
import au.com.welberia.customerapp.feature.deeplink.common.domain.DeepLinkManager
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkSource
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import au.com.welberia.customerapp.feature.deeplink.view.DeepLinkFragmentArgs
import au.com.welberia.customerapp.feature.policy.SignedInCustomer
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsActivity
import au.com.welberia.customerapp.ui.AppActivity
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns

/** Deep links: each type is routed to its screen, and only app links without a secure code wait for sign-in. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Analytics that does nothing, so routing is checked without tracking.
     */
    private val manager = DeepLinkManager(context, object : Analytics {
        override fun trackView(view: String) = Unit
        override fun trackEvent(event: String) = Unit
        override fun track(tracking: Tracking) = Unit
    })

    /**
     * Each pair becomes a query parameter, in the order given. appendPath adds path as a single
     * encoded segment.
     */
    private fun appLink(path: String, vararg query: Pair<String, String>): Uri =
        Uri.Builder().scheme("https").authority(context.getString(R.string.app_link_host)).appendPath(path)
            .apply { query.forEach { appendQueryParameter(it.first, it.second) } }.build()

    @Test
    fun eachTypeIsRoutedToItsScreen() {
        // A payment link from a push notification carries the policy id "P1" and a null where a
        // secure code would go, and keeps its path as the last value.
        val payment = manager.getDirections(appLink("policy-payment", "policyId" to "P1"), DeepLinkSource.PUSH_NOTIFICATION)
        assertEquals(NavActionOpenDeepLink(DeepLinkType.POLICY_PAYMENT, DeepLinkSource.PUSH_NOTIFICATION, "P1", null, "policy-payment"), payment)
        // The appointment's branch query value is its only argument.
        assertEquals(NavActionAppointmentDeepLink("Chatswood"), manager.getDirections(appLink("appointment", "branch" to "Chatswood"), DeepLinkSource.DEEP_LINK))
        assertTrue(manager.getDirections(appLink("rewards_dashboard"), DeepLinkSource.DEEP_LINK) is NavActionOpenRewardsDeepLink)
        // An unknown path gives no directions.
        assertNull(manager.getDirections(appLink("nowhere"), DeepLinkSource.DEEP_LINK))
    }

    @Test
    fun onlyAppLinksWithoutSecureCodeNeedSignIn() {
        // An app link without secureCode needs sign-in. One with it does not, and neither does a
        // link on another host.
        assertTrue(manager.requiresAuthentication(appLink("policy", "policyId" to "P1")))
        assertFalse(manager.requiresAuthentication(appLink("policy-payment", "secureCode" to "123")))
        assertFalse(manager.requiresAuthentication(Uri.parse("https://example.com/policy")))
    }

    @Test
    fun unknownLinksAreNotKeptAndAClearedLinkIsGone() {
        // An unknown link is not kept as pending.
        manager.setCurrentDeepLink(appLink("nowhere"))
        assertFalse(manager.hasPendingDeepLink())

        val link = appLink("dashboard")
        // A known link from a notification is pending and needs auth. Clearing it with the same
        // link leaves nothing pending.
        manager.setCurrentDeepLink(link, isFromNotification = true)
        assertTrue(manager.hasPendingDeepLink() && manager.pendingDeepLinkRequiresAuth())
        manager.clearPendingDeeplink(link)
        assertFalse(manager.hasPendingDeepLink())
    }

    @Test
    fun deepLinkScreenArgumentsSurviveTheSavedState() {
        val args = DeepLinkFragmentArgs(DeepLinkType.POLICY_PAYMENT, DeepLinkSource.PUSH_NOTIFICATION, "P1", "123", "policy-payment")
        // Both the saved-state handle round trip and the bundle round trip must give back equal
        // args.
        assertEquals(args, DeepLinkFragmentArgs.fromSavedStateHandle(args.toSavedStateHandle()))
        assertEquals(args, DeepLinkFragmentArgs.fromBundle(args.toBundle()))
    }

    /** [link] opens the app (the screen Android resolves it to keeps it), then the signed-in customer's home opens;
     *  returns the screens that home starts, up to one of [screen] (home's dashboard opens the link with the server's answer). */
    private fun startedByHomeWith(link: Uri, screen: Class<*>): List<Intent> {
        SignedInCustomer.signIn()
        // The browsable category makes the package manager resolve the link as a browser would.
        // The resolved class is then built by name.
        val opens = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        val launcher = context.packageManager.resolveActivity(opens, 0)!!.activityInfo.name
        Robolectric.buildActivity(Class.forName(launcher).asSubclass(android.app.Activity::class.java), opens).setup()
        // Waits until the global manager holds the link, then empties the started queue so that
        // only what home starts is read.
        settle { GlobalContext.get().get<DeepLinkManager>().hasPendingDeepLink() }
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).clearNextStartedActivities()
        Robolectric.buildActivity(AppActivity::class.java).setup()
        val started = mutableListOf<Intent>()
        settle {
            // Each settle round drains the queue into started, keeping earlier entries, until the
            // wanted screen is among them.
            generateSequence { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity }.toCollection(started)
            started.any { it.component?.className == screen.name }
        }
        return started
    }

    @Test
    fun aPolicyLinkOpensThePolicysDetailsAndAPaymentLinkItsNextPaymentOnceHomeShows() {
        val policy = StandIns.server!!.store.data.getAsJsonArray("policies")[0].asJsonObject.get("policy_number").asString
        val started = startedByHomeWith(Uri.parse("https://app.welberia.com.au/policy?policyId=$policy"), PolicyDetailsActivity::class.java)
        val details = started.firstOrNull { it.component?.className == PolicyDetailsActivity::class.java.name }
        // Some extra of the details intent must contain the policy number in its string form.
        assertTrue(started.toString(), details?.extras?.keySet()?.any { details.extras!!.get(it).toString().contains(policy) } == true)
        // a payment link (a payment reminder's) opens the details at the policy's next unpaid payment
        val due = StandIns.server!!.store.policy(policy).getAsJsonArray("payments").map { it.asJsonObject }.first { !it.get("paid").asBoolean }.get("payment_id").asString
        val payment = startedByHomeWith(appLink("policy-payment", "policyId" to policy), PolicyDetailsActivity::class.java)
        // The details must be started with that payment's id as paymentId.
        assertEquals(payment.toString(), due, payment.firstOrNull { it.component?.className == PolicyDetailsActivity::class.java.name }?.getStringExtra("paymentId"))
    }

    /** [link] opened as Android opens it (the screen that the package manager resolves it to): the screen that one starts. */
    private fun openedFromTheSplash(link: String): AppActivity {
        val opens = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val launcher = context.packageManager.resolveActivity(opens, 0)!!.activityInfo.name
        Robolectric.buildActivity(Class.forName(launcher).asSubclass(android.app.Activity::class.java), opens).setup()
        // The splash must start AppActivity, and the cast fails if it started something else.
        return SignedInScreens.started() as AppActivity
    }

    /** A payment link with a secure code goes from the splash to the deep-link screen, which looks the code up and opens
     *  what the server's answer names (the policy's next unpaid payment); a code that names no policy shows the link's error.
     *  The customer's session is on the device (the link's check and the policy's details need it). */
    @Test
    fun aPaymentLinkWithASecureCodeOpensItsPolicysNextPaymentFromTheSplashAndAWrongCodeShowsTheLinksError() {
        // The first seeded policy supplies both the number and the secure code.
        val policy = StandIns.server!!.store.data.getAsJsonArray("policies")[0].asJsonObject
        val due = StandIns.server!!.store.policy(policy.get("policy_number").asString).getAsJsonArray("payments").map { it.asJsonObject }
            .first { !it.get("paid").asBoolean }.get("payment_id").asString
        // The secure code is appended after the equals sign of this prefix.
        val link = "https://app.welberia.com.au/policy-payment/PAYMENTS_QR_PATH_SEGMENT?secureCode="
        SignedInCustomer.signIn()
        // Opened with the policy's own secure code.
        openedFromTheSplash(link + policy.get("secure_code").asString)
        val started = mutableListOf<Intent>()
        settle {
            generateSequence { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity }.toCollection(started)
            started.any { it.component?.className == PolicyDetailsActivity::class.java.name }
        }
        assertEquals(started.toString(), due, started.firstOrNull { it.component?.className == PolicyDetailsActivity::class.java.name }?.getStringExtra("paymentId"))
        // a code that names no policy: the deep-link screen shows the link's error, and the app keeps running
        val wrong = openedFromTheSplash(link + "SC-0000")
        val shown = SignedInScreens.waitFor(wrong, "This link can't be opened")
        // The error text shows and the activity is not finishing.
        assertTrue(shown.toString(), "This link can't be opened" in shown && !wrong.isFinishing)
        // Navigation stays on the deep-link destination.
        assertEquals(R.id.deep_link_dest, wrong.navController.currentDestination?.id)
    }

    @Test
    fun aRewardsOfferLinkOpensTheRewardsDashboardWithTheOfferOnceHomeShows() {
        val offer = StandIns.server!!.store.data.getAsJsonArray("offers")[0].asJsonObject.get("id").asString
        SignedInCustomer.signIn()
        // Set directly on the global manager before home is built. The path ends in the offer id.
        GlobalContext.get().get<DeepLinkManager>().setCurrentDeepLink(appLink("mobile-notification-link").buildUpon()
            .appendPath("rewards").appendPath("rewards-dashboard").appendPath("offer").appendPath(offer).build())
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Home moves to the benefits destination, with the offer id as its offer_id argument.
        settle { home.navController.currentDestination?.id == R.id.benefits_dest }
        assertEquals(R.id.benefits_dest, home.navController.currentDestination?.id)
        assertEquals(offer, home.navController.currentBackStackEntry?.arguments?.getString("offer_id"))
    }

    @Test
    fun anAppointmentLinkOpensTheBookingForItsBranchOnceHomeShows() {
        val branch = StandIns.server!!.store.data.getAsJsonArray("branches")[0].asJsonObject.get("id").asString
        val booking = startedByHomeWith(appLink("appointment", "branch" to branch), AppointmentActivity::class.java)
            .firstOrNull { it.component?.className == AppointmentActivity::class.java.name }
        // The booking screen gets the branch id as the branchId extra.
        assertEquals(branch, booking?.getStringExtra("branchId"))
    }
}
