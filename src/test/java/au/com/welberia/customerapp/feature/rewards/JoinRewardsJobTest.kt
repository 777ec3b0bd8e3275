/*
 * Drives JoinRewardsActivity through a decline and then a join, checking both the screens and the
 * records in the server's store. The test signs in first, then sets the member to NOT_ENROLLED
 * with its DATA_SHARING consent UNANSWERED. It then builds a fresh activity from the dashboard
 * origin for each path. The decline has to cancel the activity and leave the store as it was. The
 * join has to move the nav host's primary fragment from the consents screen to the congratulations
 * screen, and leave the member ACTIVE with the consent GRANTED.
 */
package au.com.welberia.customerapp.feature.rewards

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.android.components.button.HeroSecondaryButton
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsActivity
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import au.com.welberia.customerapp.feature.rewards.view.join.RewardsConsentFragment
import au.com.welberia.customerapp.feature.rewards.view.join.RewardsJoinCongratsFragment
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
import au.com.welberia.customerapp.feature.claims.has

/**
 * Joining rewards: the invite screen as the dashboard opens JoinRewardsActivity, doing it later (declining), and the
 * consents screen, which shows the server's consent content, grants the consents and registers the member with the
 * stand-in server, then congratulates.
 */
@RunWith(RobolectricTestRunner::class)
class JoinRewardsJobTest {
    /**
     * Looked up on each access rather than kept, so it always returns the application Robolectric
     * has set up for the running test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read goes to whichever server StandIns holds at that moment; the !! fails
     * the test if no server is running.
     */
    private val store get() = StandIns.server!!.store

    /**
     * setup() takes the activity through create, start and resume, so its views exist before the
     * test looks up buttons on it.
     */
    private fun invite() = Robolectric.buildActivity(JoinRewardsActivity::class.java,
        Intent(app, JoinRewardsActivity::class.java).putExtra(JoinRewardsActivity.KEY_ORIGIN, JoinRewardsOrigin.REWARDS_DASHBOARD)).setup().get()
    /**
     * The destination on show is the primary navigation fragment of the nav host's child manager.
     * It is null until the host and its graph are attached, which is why callers poll it with
     * await instead of reading it once.
     */
    private fun JoinRewardsActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun `a customer declines the invite, then joins through the consents`() {
        // The sign-in has to come before the store is changed, so the invite loads for a signed-in
        // customer who has not joined and has not answered the consent.
        RewardsSignIn.signIn()
        store.setMemberStatus("NOT_ENROLLED")
        store.consents("DATA_SHARING").addProperty("status", "UNANSWERED")

        val declined = invite()
        assertTrue(declined.findViewById<HeroPrimaryButton>(R.id.join_button)!!.isShown)
        declined.findViewById<HeroSecondaryButton>(R.id.do_it_later_button)!!.shown().performClick()
        assertTrue(declined.isFinishing)
        // Declining finishes with RESULT_CANCELED, and the next line checks that it left the
        // member's status untouched.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).resultCode)
        assertEquals("NOT_ENROLLED", store.member.str("status"))

        // Joining: the invite's join button opens the consents, whose join registers the member.
        val join = invite()
        join.findViewById<HeroPrimaryButton>(R.id.join_button)!!.shown().performClick()
        // Navigation after the click happens later on the main thread, so the test polls until the
        // consents fragment becomes primary.
        await({ join.screen() }) { join.screen() is RewardsConsentFragment }
        val consents = join.screen()!!.requireView()
        // The server's consent content shows its rows.
        val consent = store.consents("DATA_SHARING").getAsJsonArray("groups")[0].asJsonObject.getAsJsonArray("fields")[0].asJsonObject.str("title")!!
        // Both the consent title and the join button inside the fragment's view must be showing
        // before the click, or the click could land on an unloaded screen.
        await { join.has(consent) && consents.findViewById<View>(R.id.join_button)!!.isShown }
        consents.findViewById<HeroPrimaryButton>(R.id.join_button)!!.shown().performClick()
        await({ join.screen() }) { join.screen() is RewardsJoinCongratsFragment }
        assertEquals("ACTIVE", store.member.str("status"))
        assertEquals("GRANTED", store.consents("DATA_SHARING").str("status"))
    }
}
