package au.com.welberia.customerapp.feature.rewards

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.android.components.button.HeroSecondaryButton
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsActivity
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsOrigin
import au.com.welberia.customerapp.feature.rewards.view.join.RewardsConsentsViewModel
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import stubserver.str

/**
 * Joining rewards: the invite screen as the dashboard opens JoinRewardsActivity, doing it later (declining), and the
 * consents step (its screen waits on the rewards error view and the field-group mapper) through the view model that
 * the app's Koin modules make for it, which grants the consents and registers the member with the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class JoinRewardsJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val store get() = StandIns.server!!.store

    private fun invite() = Robolectric.buildActivity(JoinRewardsActivity::class.java,
        Intent(app, JoinRewardsActivity::class.java).putExtra(JoinRewardsActivity.KEY_ORIGIN, JoinRewardsOrigin.REWARDS_DASHBOARD)).setup().get()

    @Test
    fun `a customer declines the invite, then joins through the consents`() {
        RewardsSignIn.signIn()
        store.setMemberStatus("NOT_ENROLLED")
        store.consents("DATA_SHARING").addProperty("status", "UNANSWERED")

        val declined = invite()
        assertTrue(declined.findViewById<HeroPrimaryButton>(R.id.join_button)!!.isShown)
        declined.findViewById<HeroSecondaryButton>(R.id.do_it_later_button)!!.performClick()
        assertTrue(declined.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).resultCode)
        assertEquals("NOT_ENROLLED", store.member.str("status"))

        val consents = getKoin().get<RewardsConsentsViewModel>()
        consents.onInitialise(null)
        await({ consents.consentContent.value.describe() }) { consents.consentContent.value is RewardResult.Success }
        consents.onJoin()
        await({ consents.registerRewards.value.describe() }) { consents.registerRewards.value is RewardResult.Success }
        assertEquals("ACTIVE", store.member.str("status"))
        assertEquals("GRANTED", store.consents("DATA_SHARING").str("status"))
    }
}
