/*
 * Exercises the rewards dashboard from start to finish. RewardsSignIn opens the dashboard as the
 * app does, against the server's store, and the tests tap through it and read its texts through
 * SignedInScreens. They then check which activities a tap starts, or what the store records.
 * Several tests first add to the store's data, such as a disclaimer page, extra challenges or bad
 * offers, so the screens show a case the seeded data does not have. A started screen is read
 * either from SignedInScreens.started, after RewardsSignIn.dropStartedScreens has cleared earlier
 * starts, or through next, which only reads the recorded intent. The last test builds
 * RewardsDashboardViewModel by hand from services in Koin, using a feature status it can change,
 * to check the Redeem tab rule directly.
 */
package au.com.welberia.customerapp.feature.rewards

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.view.View
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.core.domain.rewards.aem.AemResourceTransformer
import au.com.welberia.customerapp.core.data.rewards.offers.service.OffersService
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity
import au.com.welberia.customerapp.core.datamodels.tracking.TrackableEntity
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.application.RemoteFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.claims.shows
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.claims.textView
import au.com.welberia.customerapp.feature.feedback.view.FeedbackActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.data.consent.ConsentRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.offers.repository.OffersRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.profile.ProfileService
import au.com.welberia.customerapp.feature.rewards.data.registration.ConsentService
import au.com.welberia.customerapp.feature.rewards.common.RewardsEvents
import au.com.welberia.customerapp.feature.rewards.domain.consent.GetShouldConsentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.DeleteDestinationOfferIdUseCase
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.GetDestinationOfferIdUseCase
import au.com.welberia.customerapp.feature.rewards.domain.profile.ProfileManager
import au.com.welberia.customerapp.feature.rewards.view.RewardsActivity
import au.com.welberia.customerapp.feature.rewards.view.challenges.ChallengeActivity
import au.com.welberia.customerapp.feature.rewards.view.dashboard.ProfileState
import au.com.welberia.customerapp.feature.rewards.view.dashboard.RewardsDashboardViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.Tabs
import au.com.welberia.customerapp.screenText
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.AppActivity
import com.google.gson.JsonParser
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import stubserver.list
import stubserver.objAt
import stubserver.str
import au.com.welberia.customerapp.feature.claims.shown

/**
 * The rewards dashboard opened as the app opens it (points, an offer activated, the challenge list, priority
 * assistance, the offer list with failed offers and with none), against the stand-in server's member, offers, challenges
 * and AEM content; then the rule by which its Redeem tab opens.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsDashboardJobsTest {
    /**
     * A getter, so each read reaches the server StandIns currently holds; the !! fails the test if
     * none is running.
     */
    private val store get() = StandIns.server!!.store

    @Test
    fun `the dashboard opened the app's way shows the member's points, activates an offer and opens the challenge list`() {
        val dashboard = RewardsSignIn.openDashboard()
        // The stand-in's status turns the rewards features on: the points tag, and the fuel offer to activate.
        val shown = SignedInScreens.waitFor(dashboard, "10% off fuel")
        // The member number, the points and the offer and challenge titles all come from the
        // seeded store, so this line tracks the seed data.
        assertTrue(shown.toString(), shown.containsAll(listOf("Member number 7000123", "5000 pts", "10% off fuel", "Free coffee", "Check your tyres")))

        dashboard.tap("10% off fuel")
        val offer = SignedInScreens.started()
        val details = SignedInScreens.waitFor(offer, "Activate offer")
        assertTrue(details.toString(), "Activate offer" in details)
        offer.tap("Activate offer")
        // Polls the store until offer OFF1's memberActivationStatus reads "activated", which
        // proves the tap reached the server and did not only change the screen. first throws if no
        // offer has that id.
        await({ screenText(offer) }) { store.offers.first { it.str("id") == "OFF1" }.str("memberActivationStatus") == "activated" }
        // The success screen's Ok leaves the offer's flow.
        await({ screenText(offer) }) { offer.shows(offer.getString(R.string.ok)) }
        offer.tap(offer.getString(R.string.ok))
        await({ screenText(offer) }) { offer.isFinishing }

        // The challenge preview's link opens the challenges: the theme's list with its pending challenge.
        val challenges = challengeList(dashboard, "Check your tyres")
        assertTrue(challenges is ChallengeActivity)
        val list = SignedInScreens.texts(challenges)
        assertTrue(list.toString(), list.containsAll(listOf("Safe driving", "Check your tyres")))
    }

    /** The next screen that the app starts. */
    private fun next(): Intent? {
        // Stays null unless settle sees a start.
        var next: Intent? = null
        // Takes the first intent Robolectric recorded without launching it, so callers can check
        // only the intent's data or component.
        SignedInScreens.settle { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** The dashboard's challenge preview link opens the challenge list, which shows [text]. */
    private fun challengeList(dashboard: android.app.Activity, text: String): android.app.Activity {
        // The preview has to be loaded before its link is pressed, and starts from earlier taps
        // are cleared so that started returns the list.
        SignedInScreens.waitFor(dashboard, "Check your tyres")
        RewardsSignIn.dropStartedScreens()
        RewardsSignIn.explore(dashboard).binding.challengePreview.linkButton.shown().performClick()
        // Returns the list once it shows text, and fails the test if text never appears among its
        // texts.
        return SignedInScreens.started().also { list -> SignedInScreens.waitFor(list, text).let { assertTrue(it.toString(), text in it) } }
    }

    @Test
    fun `the Explore tab's offers disclaimer opens its link, and its feedback tile opens the feedback form`() {
        // Key of the miscellaneous content page with id MOB-MISC-01. Adding this page gives the
        // Explore tab an offers disclaimer that contains an HTML link.
        val misc = "/aem/graphql/execute.json/iag-rewards/loyalty-app-miscellaneous-by-id;id=MOB-MISC-01"
        store.data.objAt("pages").add(misc, JsonParser.parseString("""{"data": {"list": {"items": [{"id": "MOB-MISC-01", "items": [{"id":
            "OFFERS-DISCLAIMER-01", "description": {"html": "<p>Offers are subject to <a href='https://example.com/offer-terms'>terms</a>.</p>"}}]}]}}}"""))
        val dashboard = RewardsSignIn.openDashboard()
        val terms = "Offers are subject to terms."
        val feedback = dashboard.getString(R.string.rewards_dashboard_section_feedback_title)
        // settle waits for both texts, and the assertion that follows prints the screen's texts if
        // either one is missing.
        SignedInScreens.settle { SignedInScreens.texts(dashboard).containsAll(listOf(terms, feedback)) }
        assertTrue(SignedInScreens.texts(dashboard).toString(), SignedInScreens.texts(dashboard).containsAll(listOf(terms, feedback)))
        RewardsSignIn.dropStartedScreens()
        val disclaimer = dashboard.textView(terms)
        (disclaimer.text as Spanned).getSpans(0, disclaimer.length(), ClickableSpan::class.java).single().onClick(disclaimer)
        // The intent started by the click carries the anchor's href as its data.
        assertEquals("https://example.com/offer-terms", next()?.data.toString())

        dashboard.tap(feedback)
        assertEquals(FeedbackActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun `a completed points challenge's alert on the challenge list opens the member's activity statement`() {
        // Adds a COMPLETED challenge worth 500 points in theme T1, so the challenge list shows the
        // completed-points alert together with its action label.
        store.data.objAt("challenges").list("challenges").add(JsonParser.parseString("""{"sku": "CHAL-RWD-02", "title": "Join rewards",
            "themeIds": ["T1"], "duration": 1, "featuredInfo": "", "rewardPoints": 500, "mainImageUrl": "", "status": "COMPLETED"}"""))
        val dashboard = RewardsSignIn.openDashboard()
        val recentActivity = dashboard.getString(R.string.rewards_challenge_completed_points_alert_action_label)
        // The alert's action label is used both as the text to wait for on the list and as the
        // text to tap.
        challengeList(dashboard, recentActivity).tap(recentActivity)
        val statement = SignedInScreens.started()
        // The activity statement opens inside AppActivity.
        assertTrue(statement.javaClass.name, statement is AppActivity)
        SignedInScreens.settle { "Activity statement" in screenText(statement) }
        assertTrue(screenText(statement).toString(), "Activity statement" in screenText(statement))
    }

    @Test
    fun `with a theme's challenges all done, the AEM challenge list's redeem action opens its page in the app`() {
        store.data.objAt("challenges").apply {
            // The theme (the AEM one) comes first, so the list opens at its page.
            val themes = list("themes").deepCopy()
            add("themes", JsonParser.parseString("""[{"id": "1", "name": "Get prepared", "summary": "Be ready"}]""").asJsonArray.apply { addAll(themes) })
            // This COMPLETED challenge is the only one in theme "1", so every challenge in that
            // theme is done, which is the case that shows "Redeem your reward".
            list("challenges").add(JsonParser.parseString("""{"sku": "RC1", "title": "Pack a kit", "themeIds": ["1"], "duration": 1,
                "featuredInfo": "", "rewardPoints": 100, "mainImageUrl": "", "status": "COMPLETED"}"""))
        }
        val challenges = challengeList(RewardsSignIn.openDashboard(), "Redeem your reward")
        challenges.tap("Redeem your reward")
        // The redeem page opens in a WebView inside the same activity; the shadow's lastLoadedUrl
        // shows which page it was asked to load.
        SignedInScreens.settle { challenges.findViewById<WebView>(R.id.web_view) != null }
        assertEquals("https://example.com/redeem", shadowOf(challenges.requireViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertTrue(SignedInScreens.texts(challenges).toString(), "Redeem your reward" in SignedInScreens.texts(challenges))
    }

    @Test
    fun `the dashboard's priority assistance card opens priority assistance, whose button calls the assistance line`() {
        val dashboard = RewardsSignIn.openDashboard()
        SignedInScreens.waitFor(dashboard, "10% off fuel")
        RewardsSignIn.dropStartedScreens()
        // The priority assistance card is the root of the explore binding's included layout.
        RewardsSignIn.explore(dashboard).binding.explore.includedLayout.root.shown().performClick()
        val assist = SignedInScreens.started()
        assertTrue(assist.javaClass.name, assist is RewardsActivity)
        val call = assist.getString(R.string.rewards_assist_call_button)
        val shown = SignedInScreens.waitFor(assist, call)
        assertTrue(shown.toString(), call in shown)

        assist.tap(call)
        var dial: Intent? = null
        // The call button's start is only read as an intent, so the check is on its tel: data and
        // nothing is dialled.
        SignedInScreens.settle { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity?.also { dial = it } != null }
        assertEquals("tel:+61255501234", dial?.data.toString())
    }

    @Test
    fun `the offer list shows an error card when the offers fail, and the disclaimer alone when there are none`() {
        val dashboard = RewardsSignIn.openDashboard()
        SignedInScreens.waitFor(dashboard, "Member number 7000123")
        // runCatching turns failures while the explore fragment or its binding is not yet ready
        // into false, so settle keeps waiting until the retry button shows.
        SignedInScreens.settle { runCatching { RewardsSignIn.explore(dashboard).binding.rewardsExplore.retryButton.isShown }.getOrDefault(false) }
        RewardsSignIn.explore(dashboard).binding.rewardsExplore.retryButton.shown().performClick()
        SignedInScreens.waitFor(dashboard, "Free coffee")
        // Looked up again on each call; the result is null when the card is missing or hidden.
        val errorCard = { dashboard.findViewById<View>(R.id.error_card)?.takeIf { it.isShown } }
        // the list pulled down, as the customer refreshes it
        fun pullDown() = RewardsSignIn.pullDown(dashboard.requireViewById<View>(R.id.swipe_refresh).shown())

        // the server's offers fail (a malformed offer)
        synchronized(store) { store.data.getAsJsonArray("offers").asList().run { clear(); add(JsonPrimitive("malformed")) } }
        // Pulling down reloads the offers from the changed store.
        pullDown()
        SignedInScreens.settle { errorCard() != null }
        val failed = SignedInScreens.texts(dashboard)
        // Both the visible error card and the generic error message must be present.
        assertTrue(failed.toString(), errorCard() != null && dashboard.getString(R.string.generic_error_message) in failed)

        // no offers: the list shows the offers' disclaimer alone
        synchronized(store) { store.data.getAsJsonArray("offers").asList().clear() }
        pullDown()
        val disclaimer = "Offers are subject to terms."
        val shown = SignedInScreens.waitFor(dashboard, disclaimer)
        // The error card from the previous load must be gone, and so must the earlier offers.
        assertTrue(shown.toString(), disclaimer in shown && errorCard() == null && "Free coffee" !in shown)
    }

    @Test
    fun `with gift cards and points on, the dashboard has the member's points, and opens the Redeem tab only while they are on`() {
        RewardsSignIn.startTheApp()
        RewardsSignIn.signIn()
        // Kept in a val and returned by the GetFeatureStatus below on every call, so changing it
        // later changes what the view model sees.
        val features = RemoteFeatureStatus(earnOffersEnabled = true, giftCardsAndPointsEnabled = true, isRewardsActivityStatementEnabled = true)
        val offers = OffersRepositoryImpl(getKoin().get<OffersService>(), AemResourceTransformer(""), errorLogger = getKoin().get())
        // Built from services in Koin, so its calls go to the same server the app uses.
        val viewModel = RewardsDashboardViewModel(object : GetFeatureStatus { override fun getFeatureStatus() = features },
            ProfileManager(getKoin().get<ProfileService>()), RewardsEvents(), GetShouldConsentUseCase(ConsentRepositoryImpl(getKoin().get<ConsentService>())),
            GetDestinationOfferIdUseCase(offers), DeleteDestinationOfferIdUseCase(offers), getKoin().get<CommonTracker>())
        var profile: RewardResult<ProfileState>? = null
        // Records the latest profile result, which is read once uiState reaches Success.
        viewModel.viewModelScope.launch { viewModel.profile.collect { profile = it } }
        await { viewModel.uiState.value is RewardResult.Success }
        // 5000 is the same points figure the dashboard shows as "5000 pts".
        assertEquals(5000, (profile as RewardResult.Success).data.points)
        assertEquals(true, viewModel.activityStatementEnabled.value)

        viewModel.onSelectRewardsNumber()
        // The member number prompt carries the member number, "7000123".
        assertEquals("7000123", viewModel.showRewardsNumberInfoPrompt.value)
        viewModel.handleTargetTabPosition(Tabs.Redeem.ordinal)
        // While gift cards and points are on, asking for Redeem shows the Redeem tab.
        assertEquals(Tabs.Redeem, viewModel.showTab.value?.first)

        // With the flag off, asking for Redeem shows Explore instead, although selectedTabPosition
        // still records Redeem's ordinal.
        features.isGiftCardsAndPointsEnabled = false
        viewModel.handleTargetTabPosition(Tabs.Redeem.ordinal)
        assertEquals(Unit, viewModel.showExplore.value)
        assertEquals(Tabs.Redeem.ordinal, viewModel.selectedTabPosition)
    }
}
