package au.com.welberia.customerapp.feature.dataandprivacy

import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.android.components.forminput.FormInputCheckBox
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.dataandprivacy.view.DataAndPrivacyActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens.fromMore
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.SignedInScreens.texts
import au.com.welberia.customerapp.feature.policy.SignedInScreens.waitFor
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn
import com.google.gson.JsonParser
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import java.net.URL
import au.com.welberia.customerapp.feature.claims.shown

/** Data and privacy and deregistering the account, opened as the More tab opens it (its activity), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * A getter on the application context, used to read string resources.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun deregisteringNeedsTheDisclaimerAcceptedAndEndsTheAccountOnTheServer() {
        RewardsSignIn.startTheApp()
        val screen = fromMore(R.id.data_and_privacy_action, DataAndPrivacyActivity::class.java)
        // Waits for the deregistration button to be shown, then taps it to reach the deregister
        // form.
        settle { screen.findViewById<View>(R.id.account_deregistration_button)?.isShown == true }
        screen.requireViewById<View>(R.id.account_deregistration_button).shown().performClick()
        settle { screen.findViewById<View>(R.id.deregister_button) != null }

        // Without the disclaimer accepted nothing is sent.
        screen.requireViewById<View>(R.id.deregister_button).shown().performClick()
        // Idling the main looper runs whatever the click posted. The absent entry below therefore
        // means nothing was sent, not that the request was still pending.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(StandIns.server!!.store.customer.get("deregistered"))
        // The form stays open.
        assertTrue(screen.requireViewById<View>(R.id.deregister_button).isShown)

        // With the disclaimer ticked the same button goes through: the success title shows and the
        // store's customer gains a deregistered entry.
        screen.requireViewById<FormInputCheckBox>(R.id.general_disclaimer_checkbox).shown().setCheckBoxChecked(true)
        screen.requireViewById<View>(R.id.deregister_button).shown().performClick()
        val done = app.getString(R.string.account_deregistration_success_title)
        settle { texts(screen).contains(done) }
        assertTrue(texts(screen).toString(), texts(screen).contains(done))
        assertTrue(StandIns.server!!.store.customer.has("deregistered"))
    }

    @Test
    fun theDeregistrationSectionFollowsTheServersFeatureFlag() {
        // The flag is turned off in the status page before the app starts.
        StandIns.server!!.store.page("/api/application/v3/status")!!.asJsonObject.getAsJsonObject("feature_status")
            .addProperty("account_deregistration_enabled", false)
        RewardsSignIn.startTheApp()
        val screen = fromMore(R.id.data_and_privacy_action, DataAndPrivacyActivity::class.java)
        // The privacy title shows that the screen has loaded before the hidden section is checked.
        settle { texts(screen).contains(app.getString(R.string.privacy_title)) }
        assertTrue(texts(screen).contains(app.getString(R.string.privacy_title)))
        assertFalse(screen.requireViewById<View>(R.id.account_deregistration_section).isShown)
    }

    @Test
    fun dataAndPrivacyListsTheThirdPartyLibrariesAndShowsTheTerms() {
        // Library names from the app's bundled aboutlibraries resource. The list screen must show
        // more than two of them.
        val libraries = JsonParser.parseReader(app.resources.openRawResource(R.raw.aboutlibraries).reader()).asJsonObject
            .getAsJsonArray("libraries").map { it.asJsonObject.get("name").asString }.toSet()
        RewardsSignIn.startTheApp()
        val screen = fromMore(R.id.data_and_privacy_action, DataAndPrivacyActivity::class.java)
        waitFor(screen, app.getString(R.string.privacy_third_party_information))
        screen.tap(app.getString(R.string.privacy_third_party_information))
        settle { texts(screen).count { it in libraries } > 2 }
        assertTrue(texts(screen).toString(), texts(screen).count { it in libraries } > 2)

        // back on data and privacy, its terms of use
        val privacy = screen.apply { onBackPressedDispatcher.onBackPressed() }
        waitFor(privacy, app.getString(R.string.privacy_terms_of_use))
        privacy.tap(app.getString(R.string.privacy_terms_of_use))
        // The consent view shows both the view-terms and accept texts.
        val terms = waitFor(privacy, app.getString(R.string.terms_of_use_consent_view_terms))
        assertTrue(terms.toString(), terms.contains(app.getString(R.string.terms_of_use_consent_accept)))
        privacy.tap(app.getString(R.string.terms_of_use_consent_view_terms))
        val full = waitFor(privacy, app.getString(R.string.terms_and_conditions_title))
        assertTrue(full.toString(), full.contains(app.getString(R.string.terms_and_conditions_title)))
        // its web view loads the terms page that the server's links name, which the server serves
        val loaded = shadowOf(privacy.requireViewById<WebView>(R.id.fragment_terms_and_conditions_webview)).lastLoadedUrl
        // The query is dropped before comparing, so only the scheme, host and path must match.
        assertEquals("https://${StandIns.server!!.hostPort}/api/application/v3/pages/terms", loaded.substringBefore('?'))
        val words = StandIns.server!!.store.page("/api/application/v3/pages/terms")!!.asJsonObject.get("body").asString
        // The page is fetched again over the network and must contain the store's body text.
        assertTrue(URL(loaded).readText().contains(words))
    }

    @Test
    fun termsThatComeWithNoVersionStillShowTheirConsent() {
        // The terms page loses its version before the app starts.
        StandIns.server!!.store.page("/api/application/v3/terms")!!.asJsonObject.remove("version")
        RewardsSignIn.startTheApp()
        val privacy = fromMore(R.id.data_and_privacy_action, DataAndPrivacyActivity::class.java)
        waitFor(privacy, app.getString(R.string.privacy_terms_of_use))
        privacy.tap(app.getString(R.string.privacy_terms_of_use))
        // once the terms have loaded (none accepted before: no headline), the consent asks to accept them
        settle { privacy.findViewById<View>(R.id.headline)?.visibility == View.GONE }
        // Both consent texts must be present.
        val consent = listOf(app.getString(R.string.terms_of_use_consent_view_terms), app.getString(R.string.terms_of_use_consent_accept))
        assertTrue(texts(privacy).toString(), texts(privacy).containsAll(consent))
    }
}
