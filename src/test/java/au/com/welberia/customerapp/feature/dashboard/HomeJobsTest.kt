package au.com.welberia.customerapp.feature.dashboard

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.welberia.customerapp.feature.claims.details.view.ClaimDetailsActivity
import au.com.welberia.customerapp.feature.policy.SignedInCustomer.signIn
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.screenText
import au.com.welberia.customerapp.ui.AppActivity
import com.google.gson.JsonObject
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubserver.StandIns

/**
 * Home and the More tab: the seeded customer signs in as the login screen does (the app's CIAM login use case, which
 * also loads the customer), then AppActivity opens as the post-login steps open it, on the dashboard tab.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * A getter, so each read goes to the current server's data.
     */
    private val seed: JsonObject get() = StandIns.server!!.store.data

    private fun home(): AppActivity = Robolectric.buildActivity(AppActivity::class.java).setup().get()

    /** What the screen shows, scrolling its Compose lists down (a lazy list composes only what is in view). */
    private fun shows(activity: AppActivity, vararg texts: String): List<String> {
        // Insertion-ordered: text seen before a scroll keeps its place and repeats are dropped, so
        // the joined text still reads from top to bottom.
        val seen = LinkedHashSet<String>()
        settle {
            seen += screenText(activity)
            SignedInScreens.scrollDown(activity, 400f)
            // The settle condition holds once every wanted text is in what has been gathered over
            // all scrolls so far.
            seen.joinToString("\n").let { shown -> texts.all { it in shown } }
        }
        return seen.toList()
    }

    @Test
    fun homeShowsTheGreetingTheCustomersOpenClaimsAndPolicies() {
        signIn()
        val home = home()
        // The first policy not marked cancelled. A missing flag counts as not cancelled.
        val policy = seed.getAsJsonArray("policies").map { it.asJsonObject }.first { it.get("cancelled")?.asBoolean != true }
        // An open claim is one that is neither finalised nor a draft. A missing flag or status
        // counts as open.
        val claim = seed.getAsJsonArray("claims").map { it.asJsonObject }
            .first { it.get("finalised")?.asBoolean != true && it.get("status")?.asString != "Draft" }
        val name = seed.getAsJsonObject("customer").get("short_name").asString
        val product = policy.get("policy_type").asString
        val claimNumber = claim.get("claim_number").asString
        val text = shows(home, name, claimNumber, product).joinToString("\n")
        println("home shows:\n$text")
        // The line "Hi" must be followed directly by the short name, so any other line between
        // them fails.
        assertTrue(text, listOf("Hi", name) == text.lines().dropWhile { it != "Hi" }.take(2))
        // Both the claim number and the claim's asset must show.
        assertTrue(text, claimNumber in text && claim.get("asset").asString in text)
        assertTrue(text, product in text)
        // A draft claim is not an open claim on home.
        val draft = seed.getAsJsonArray("claims").map { it.asJsonObject }.first { it.get("status")?.asString == "Draft" }
        assertTrue(text, draft.get("claim_number").asString !in text)
    }

    @Test
    fun homesClaimCardOpensTheClaimsDetails() {
        signIn()
        val home = home()
        val claim = seed.getAsJsonArray("claims").map { it.asJsonObject }
            .first { it.get("finalised")?.asBoolean != true && it.get("status")?.asString != "Draft" }
        val number = claim.get("claim_number").asString
        // The scroll in shows() composes the card. scrollTo then brings it into view for the
        // click.
        shows(home, number)
        SignedInScreens.scrollTo(home, number)
        // The click target is the node whose text equals the claim number exactly.
        SignedInScreens.click(home) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == number } == true }
        val details = SignedInScreens.started()
        assertEquals(ClaimDetailsActivity::class.java, details.javaClass)
        // The details screen must show the claim's status as seeded.
        val shown = SignedInScreens.waitFor(details, claim.get("status").asString)
        assertTrue(shown.toString(), claim.get("status").asString in shown)
    }

    @Test
    fun theMoreTabShowsTheSignedInCustomerAndItsMenu() {
        signIn()
        val home = home()
        // Switches home to the More destination.
        SignedInScreens.homeTab(home, R.id.more_dest)
        val name = seed.getAsJsonObject("customer").get("name").asString
        val text = shows(home, name).joinToString("\n")
        println("More shows:\n$text")
        assertTrue(text, name in text)
        // Either menu entry is enough.
        assertTrue(text, home.getString(R.string.more_get_help) in text || home.getString(R.string.more_call_us) in text)
    }

    @Test
    fun homeShowsTheAlertsQuickActionsPromotionsAndFooterThatTheServerSendsAndTracksTheAlertShown() {
        signIn()
        val home = home()
        val alert = seed.getAsJsonArray("notifications")[0].asJsonObject
        // The first entry of each seeded list is the one expected on home.
        val action = seed.getAsJsonObject("quick_actions").getAsJsonArray("actions")[0].asJsonObject.get("label").asString
        val promotion = seed.getAsJsonObject("promotions").getAsJsonObject("promotions_details").getAsJsonArray("content")[0].asJsonObject
        val footer = seed.getAsJsonObject("footers").getAsJsonArray("footer_card_list")[0].asJsonObject
        val text = shows(home, alert.get("title").asString, action, promotion.get("header").asString, footer.get("title").asString).joinToString("\n")
        assertTrue(text, alert.get("title").asString in text && alert.get("text").asString in text)
        assertTrue(text, action in text)
        assertTrue(text, promotion.get("header").asString in text && promotion.get("description").asString in text)
        // The promotion's action text must be a whole line of its own, not just part of one.
        assertTrue(text, promotion.getAsJsonObject("action").get("text").asString in text.lines())
        assertTrue(text, footer.get("title").asString in text && footer.get("content").asString in text)
        // the alert shown is tracked with the tracking that the server gives it
        val tracked = { ShadowLog.getLogsForTag("AdobeAnalyticsHelper").any { "TAG:(${alert.getAsJsonObject("tracking").get("value").asString})" in it.msg } }
        // The log is read again on every settle round, since the entry may come after the text.
        settle(tracked)
        assertTrue(tracked())
    }

    @Test
    fun anAlertDismissedOnHomeGoesFromHome() {
        signIn()
        val home = home()
        val title = seed.getAsJsonArray("notifications")[0].asJsonObject.get("title").asString
        settle { title in screenText(home) }
        // The dismiss control is the node whose text is the ✕ sign.
        SignedInScreens.click(home) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "✕" } == true }
        settle { title !in screenText(home) }
        assertTrue(screenText(home).toString(), title !in screenText(home))
    }

    @Test
    fun homeShowsTheStatusOfTheCustomersOpenRoadsideRequest() {
        // the customer asked for roadside help for a car earlier; the patrol is on its way
        val rego = seed.getAsJsonArray("policies").map { it.asJsonObject }.first { it.has("registration_number") }.get("registration_number").asString
        // Added before signIn and home, so the open request is there when home asks for it.
        seed.getAsJsonArray("roadside_requests").add(JsonObject().apply { addProperty("rego", rego); addProperty("closed", false) })
        signIn()
        // Every seeded step title must show alongside the status.
        val steps = seed.getAsJsonArray("roadside_steps").map { it.asJsonObject.get("title").asString }
        // the alerts lead home, so it is read without scrolling while the status arrives
        val home = home()
        settle { screenText(home).joinToString("\n").let { shown -> "Help is on the way" in shown && steps.all { it in shown } } }
        val text = screenText(home).joinToString("\n")
        assertTrue(text, rego in text && "Help is on the way" in text && steps.all { it in text })
    }
}
