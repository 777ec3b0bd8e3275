package au.com.welberia.customerapp.feature.rewards

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.feature.claims.has
import au.com.welberia.customerapp.feature.claims.press
import au.com.welberia.customerapp.feature.claims.shows
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.policy.SignedInCustomer
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.ManageHailAlertsActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.ManageHailAlertsFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.address.success.HailUpdateAddressSuccessFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.bottomsheet.HailBottomSheetFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.editaddress.HailAlertsEditAddressFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.HailOnboardingActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.HailSelectAddressFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent.HailConsentFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.HailSelectMobileFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.success.HailOnboardingSuccessFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailSuccessFragment
import au.com.welberia.customerapp.ui.AppActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.welberia.customerapp.screenText
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import stubserver.str
import au.com.welberia.customerapp.feature.claims.shown

/**
 * Hail alerts as the app reaches them: a hail notification's action in home's notification list opening the alert's
 * details; the dashboard's hail tile inviting to subscribe, onboarding on its screens (consent, the member's risk
 * address, the mobile); and, once subscribed, the tile opening the alerts' management, where the address is changed
 * and the alerts switched off on the unsubscribe screen, against the stand-in server's hail feature, risk addresses,
 * hail content and notifications.
 */
@RunWith(RobolectricTestRunner::class)
class HailAlertsJobTest {
    private val store get() = StandIns.server!!.store
    /**
     * single() throws unless the store holds exactly one feature.
     */
    private val hail get() = store.features.single()

    /**
     * The host's id differs between activities, so callers pass it: nav_host_fragment in
     * onboarding and nav_host in the management and unsubscribe screens.
     */
    private fun BaseFlowActivity<*, *>.screen(host: Int): Fragment? =
        supportFragmentManager.findFragmentById(host)?.childFragmentManager?.primaryNavigationFragment

    /** The dashboard (hail alerts on) once its hail tile shows; the tile tapped. */
    private fun tapTheHailTile(): android.app.Activity {
        // The tile is looked up afresh at each call rather than kept as one view.
        val dashboard = RewardsSignIn.openDashboard()
        val tile = { RewardsSignIn.explore(dashboard).binding.exploreDashboard.actionView.root }
        await({ screenText(dashboard) }) { tile().isShown }
        // Cleared before the tap, so that started() then refers to the screen the tile opens.
        RewardsSignIn.dropStartedScreens()
        tile().shown().performClick()
        return dashboard
    }

    @Test
    fun `a hail notification in home's list opens the alert's details`() {
        // Loyalty notification LN2 carries the alert's title, description and HTML body as
        // key/value pairs.
        store.data.getAsJsonArray("loyalty_notifications").add(JsonParser.parseString("""{"id": "LN2", "type": "HAIL", "priority": 1,
            "data": [{"key": "alertTitle", "value": "Severe hail warning"}, {"key": "alertDescription", "value": "Hail is forecast for Sydney this afternoon."},
                     {"key": "htmlContent", "value": "<p>Park under cover.</p>"}]}"""))
        // The home notification names LN2 among its identifiers, and its action's NOTIFICATION_ID
        // parameter points the hail warning screen at LN2.
        store.data.getAsJsonArray("notifications").add(JsonParser.parseString("""{"identifiers": ["HAIL_ALERTS_WARNING", "LN2"], "title": "Hail alert",
            "text": "Hail is on its way.", "dismissible": true, "priority": 0, "message_actions": [{"type": "app_link", "text": "View alert",
            "action_display_type": "PRIMARY", "configuration": {"screen_name": "HAIL_ALERTS_WARNING", "parameters": [{"name": "NOTIFICATION_ID", "value": "LN2"}]}}]}"""))
        RewardsSignIn.startTheApp()
        // This test signs in through SignedInCustomer, then clears the started screens before home
        // is built.
        SignedInCustomer.signIn()
        RewardsSignIn.dropStartedScreens()
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Matches a bell description such as "1 notification" or "3 notifications".
        val bell = Regex("\\d+ notifications?")
        // The bell is found in the Compose tree by its content description, since it shows no
        // text.
        SignedInScreens.click(home) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any(bell::matches) == true }
        SignedInScreens.settle { "View alert" in screenText(home) }
        assertTrue(screenText(home).toString(), "View alert" in screenText(home))
        // The action may sit below the visible part of the list, so it is scrolled into view
        // before the tap.
        SignedInScreens.scrollTo(home, "View alert")
        home.tap("View alert")

        val activity = SignedInScreens.started() as HailAlertDetailsActivity
        val shown = SignedInScreens.waitFor(activity, "Severe hail warning")
        assertTrue(shown.toString(), shown.containsAll(listOf("Severe hail warning", "Hail is forecast for Sydney this afternoon.")))
        // Here the host's id is nav_host.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as HailAlertDetailsFragment
        // The HTML body reaches the view model's data, which the rendered text does not show.
        assertTrue("<p>Park under cover.</p>" in screen.viewModel.hailAlertDetailsUiData.value!!.htmlData)
        // Its "Learn more" link shows, and a tap on it opens the page it links to.
        RewardsSignIn.dropStartedScreens()
        activity.tap("Learn more")
        var page: Intent? = null
        // Keeps the first activity started after the tap, so its intent can be checked.
        SignedInScreens.settle { shadowOf(activity.application).nextStartedActivity?.also { page = it } != null }
        assertEquals(Intent.ACTION_VIEW, page?.action)
        // The intent carries the link's page address as its data.
        assertEquals("https://www.insurer.example/", page!!.data.toString())
    }

    @Test
    fun `the dashboard's hail tile invites the member, who subscribes at their risk address through the onboarding screens`() {
        val dashboard = tapTheHailTile()
        val explore = RewardsSignIn.explore(dashboard)
        // The bottom sheet is waited for until resumed, so its button is live when clicked.
        await { explore.childFragmentManager.fragments.any { it is HailBottomSheetFragment && it.isResumed } }
        explore.childFragmentManager.fragments.filterIsInstance<HailBottomSheetFragment>().single().binding.primaryButton.shown().performClick()

        val onboarding = SignedInScreens.started() as HailOnboardingActivity
        val host = R.id.nav_host_fragment
        val accept = { (onboarding.screen(host) as HailConsentFragment).binding.contentBinding.acceptButton }
        // The consent's title, read from the first field of the first group of the server's
        // NOTIFICATIONS consents.
        val consent = store.consents("NOTIFICATIONS").getAsJsonArray("groups")[0].asJsonObject.getAsJsonArray("fields")[0].asJsonObject.str("title")!!
        // The accept button is read afresh at each check, from whichever consent fragment is
        // current.
        await({ screenText(onboarding) }) { onboarding.screen(host) is HailConsentFragment && onboarding.has(consent) && accept().isShown }
        // Accept ticks the consent's box, then sends the consent
        repeat(2) { accept().shown().performClick() }

        // The address and mobile screens' buttons carry the seed's words.
        val address = { (onboarding.screen(host) as HailSelectAddressFragment).binding.addressContent }
        // The seeded risk address shows on the address screen, with Continue as its primary
        // button.
        await({ screenText(onboarding) }) { onboarding.screen(host) is HailSelectAddressFragment && onboarding.has("12 Harbour St, Sydney NSW 2000") && address().primaryButton.let { it.isShown && it.text.toString() == "Continue" } }
        assertEquals("Update address", address().secondaryButton.shown().text.toString())
        address().primaryButton.shown().performClick()

        // Safe casts give null while another screen is current, so the wait below fails its check
        // instead of throwing.
        val turnOn = { (onboarding.screen(host) as? HailSelectMobileFragment)?.binding?.loadingView?.continueButton }
        await({ screenText(onboarding) }) { turnOn()?.let { it.isShown && it.text.toString() == "Turn on alerts" } == true }
        turnOn()!!.shown().performClick()
        await({ screenText(onboarding) }) { onboarding.screen(host) is HailOnboardingSuccessFragment && onboarding.has("Hail alerts are on") }
        assertTrue(screenText(onboarding).toString(), onboarding.has("We'll text you when hail is forecast."))
        // The server now records the subscription as on.
        assertEquals(true, hail.get("subscriptionStatus").asBoolean)
        // The subscription holds the risk address chosen on the address screen.
        assertEquals("12 Harbour St, Sydney NSW 2000", hail.getAsJsonObject("subscription").str("fullAddress"))
        // The success screen's primary button is found by its id and pressed.
        onboarding.screen(host)!!.requireView().requireViewById<View>(R.id.primary_button).press()
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun `a subscriber's management whose mobile number failed shows the address and number after Try again`() {
        // The member is subscribed before the dashboard opens, so the tile leads to management
        // instead of onboarding.
        store.subscribe(JsonParser.parseString("""{"featureId": 1, "details": {"riskAddress": {"fullAddress": "12 Harbour St, Sydney NSW 2000"}}}""").asJsonObject)
        tapTheHailTile()
        // The member's profile, where the mobile number comes from, fails: the management has fetched and kept the subscription
        val member = synchronized(store) { store.data.remove("member").also { store.data.add("member", JsonPrimitive("unavailable")) } }
        // By now management has started, and its profile request meets the broken member.
        val manage = SignedInScreens.started() as ManageHailAlertsActivity
        val retry = manage.getString(R.string.rewards_try_again)
        // The server error shows with a retry button while the member stays unavailable.
        await({ screenText(manage) }) { manage.shows(manage.getString(R.string.server_error_title)) && manage.shows(retry) }
        // Try again loads the management with the kept subscription
        synchronized(store) { store.data.add("member", member) }
        // The member is back, so the retry can load the profile.
        manage.tap(retry)
        // The mobile number comes from the restored profile, and the address from the
        // subscription.
        await({ screenText(manage) }) { manage.shows("12 Harbour St, Sydney NSW 2000") && manage.shows("0412345678") }
    }

    @Test
    fun `a subscriber's hail tile opens the alerts' management, which changes the address and switches the alerts off`() {
        store.subscribe(JsonParser.parseString("""{"featureId": 1, "details": {"riskAddress": {"fullAddress": "12 Harbour St, Sydney NSW 2000"}}}""").asJsonObject)
        // A second address the member may move to.
        val other = "3 Ferry Rd, Manly NSW 2095"
        val dashboard = tapTheHailTile()
        val manage = SignedInScreens.started() as ManageHailAlertsActivity
        val host = R.id.nav_host
        await({ screenText(manage) }) { manage.screen(host) is ManageHailAlertsFragment && manage.has("12 Harbour St, Sydney NSW 2000") }

        // The edit link opens the address editor, which lists the other address.
        manage.tap(manage.getString(R.string.rewards_hail_manage_edit))
        await({ screenText(manage) }) { manage.screen(host) is HailAlertsEditAddressFragment && manage.has(other) }
        manage.tap(other)
        (manage.screen(host) as HailAlertsEditAddressFragment).binding.contentBinding.saveButton.shown().performClick()
        // The server records the new address before the success screen shows.
        await({ screenText(manage) }) { hail.getAsJsonObject("subscription").str("fullAddress") == other && manage.screen(host) is HailUpdateAddressSuccessFragment }
        // OK returns to the management, which shows the new address
        manage.screen(host)!!.requireView().requireViewById<View>(R.id.primary_button).press()
        // The management screen shows the new address after OK.
        await({ screenText(manage) }) { manage.screen(host) is ManageHailAlertsFragment && manage.shows(other) }

        // The tile again: switching the alerts off opens the unsubscribe screen, whose confirmation unsubscribes.
        RewardsSignIn.dropStartedScreens()
        // A tap on the tile starts a fresh management activity.
        RewardsSignIn.explore(dashboard).binding.exploreDashboard.actionView.root.shown().performClick()
        val again = SignedInScreens.started() as ManageHailAlertsActivity
        await({ screenText(again) }) { again.screen(host) is ManageHailAlertsFragment && again.has(other) }
        (again.screen(host) as ManageHailAlertsFragment).binding.alertsSwitch.shown().setChecked(false)
        // Switching the alerts off started the unsubscribe activity.
        val unsubscribe = SignedInScreens.started() as UnsubscribeHailAlertsActivity
        // its buttons carry the offboarding content's words
        await({ screenText(unsubscribe) }) { unsubscribe.screen(host) is UnsubscribeHailAlertsFragment && unsubscribe.has("Turn off hail alerts?") && unsubscribe.has("Turn off alerts") && unsubscribe.has("Keep alerts") }
        (unsubscribe.screen(host) as UnsubscribeHailAlertsFragment).binding.primaryButton.shown().performClick()
        // The server records the subscription as off, and the success screen shows.
        await({ screenText(unsubscribe) }) { !hail.get("subscriptionStatus").asBoolean && unsubscribe.screen(host) is UnsubscribeHailSuccessFragment && unsubscribe.has("Hail alerts are off") }
        assertTrue(screenText(unsubscribe).toString(), unsubscribe.has("We will not text you about hail."))
        // The success screen's button is pressed.
        unsubscribe.screen(host)!!.requireView().requireViewById<View>(R.id.primary_button).press()
        // The activity finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(unsubscribe).resultCode)
        assertTrue(unsubscribe.isFinishing)
    }
}
