/*
 * Checks the re-consent flow that the rewards dashboard starts when the DATA_SHARING consent is
 * UNANSWERED. The test finds the dashboard's start of ReConsentActivity among the intents
 * Robolectric recorded, and launches that intent itself. It then steps from what's new to the
 * terms, reading each screen from the nav host's primary fragment. The stored consent has to stay
 * UNANSWERED until the terms' primary button is pressed; after that it is GRANTED and the activity
 * finishes with RESULT_OK.
 */
package au.com.welberia.customerapp.feature.rewards

import android.app.Activity
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.reconsent.ReConsentActivity
import au.com.welberia.customerapp.feature.rewards.view.reconsent.terms.ReConsentTermsFragment
import au.com.welberia.customerapp.feature.rewards.view.reconsent.whatsnew.ReConsentWhatsNewFragment
import au.com.welberia.customerapp.screenText
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import stubserver.str
import au.com.welberia.customerapp.feature.claims.shown

/**
 * Agreeing to new rewards terms: with re-consent on and the member's consent unanswered, the rewards dashboard opens
 * the re-consent screens (what's new, then the terms), whose continue grants the consents on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ReConsentJobTest {
    /**
     * A getter, so each read reaches the server that StandIns currently holds.
     */
    private val store get() = StandIns.server!!.store

    /**
     * Null until the nav host and its graph are attached, so callers poll it.
     */
    private fun ReConsentActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun `the dashboard asks for the new terms, what's new leads to them, and continuing grants the consents`() {
        // Set before the dashboard opens, so the dashboard's consent check finds the consent
        // unanswered.
        store.consents("DATA_SHARING").addProperty("status", "UNANSWERED")
        RewardsSignIn.openDashboard()
        // the screen the dashboard starts (the splash's next screen, the login, may come late: it is passed over, unopened)
        var next: android.content.Intent? = null
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Each pass drains every recorded start and throws away those for other screens. It keeps
        // the first intent naming ReConsentActivity, and settle repeats until one has been kept.
        SignedInScreens.settle { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ReConsentActivity::class.java.name }?.also { next = it } != null }
        // The !! fails the test if settle returned without finding that start.
        val reconsent = SignedInScreens.launch(ReConsentActivity::class.java, next!!)

        // Continue is pressed only once it is showing in the what's new fragment.
        await({ screenText(reconsent) }) { (reconsent.screen() as? ReConsentWhatsNewFragment)?.binding?.continueButton?.isShown == true }
        (reconsent.screen() as ReConsentWhatsNewFragment).binding.continueButton.shown().performClick()
        await({ screenText(reconsent) }) { (reconsent.screen() as? ReConsentTermsFragment)?.binding?.termsContentBinding?.root?.isShown == true }
        // Only showing the terms must not grant the consent.
        assertEquals("UNANSWERED", store.consents("DATA_SHARING").str("status"))

        (reconsent.screen() as ReConsentTermsFragment).binding.termsContentBinding.primaryButton.shown().performClick()
        // The activity finishing is the sign that the continue on the terms has completed.
        await({ screenText(reconsent) }) { reconsent.isFinishing }
        assertEquals("GRANTED", store.consents("DATA_SHARING").str("status"))
        // The result code is RESULT_OK, which the dashboard can read as the terms having been
        // agreed.
        assertEquals(Activity.RESULT_OK, shadowOf(reconsent).resultCode)
    }
}
