package au.com.welberia.customerapp.feature.rewards

import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsActivity
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsFragment
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsHowToFragment
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsConfirmFragment
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsFragment
import au.com.welberia.customerapp.feature.rewards.view.dashboard.priority_assist.PriorityAssistDetailsFragment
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

/**
 * Pausing and leaving rewards through CancelRewardsActivity's screens, as the More menu opens it, against the stand-in
 * server's member.
 */
@RunWith(RobolectricTestRunner::class)
class PauseAndLeaveRewardsJobTest {
    private val store get() = StandIns.server!!.store

    private fun open() = Robolectric.buildActivity(CancelRewardsActivity::class.java).setup().get()
    private fun CancelRewardsActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun `leaving goes through how to cancel to priority assistance, and pausing pauses the membership`() {
        RewardsSignIn.signIn()

        // Leaving: how to cancel, whose call to action (with no new terms to agree to) opens priority assistance.
        val leave = open()
        await { leave.screen() is CancelRewardsFragment }
        (leave.screen() as CancelRewardsFragment).binding.headerInfoLabel.performClick()
        await({ leave.screen() }) { leave.screen() is CancelRewardsHowToFragment }
        val howTo = leave.screen() as CancelRewardsHowToFragment
        await { howTo.binding.howToActionItem.isShown }
        howTo.binding.howToActionItem.performClick()
        await({ leave.screen() }) { leave.screen() is PriorityAssistDetailsFragment }
        assertEquals("ACTIVE", store.member.str("status"))

        // Pausing: the box must be ticked first; then the member is paused and the confirmation leads home.
        val pause = open()
        await { pause.screen() is CancelRewardsFragment }
        (pause.screen() as CancelRewardsFragment).binding.bodyInfoLabel.performClick()
        await({ pause.screen() }) { pause.screen() is PauseRewardsFragment }
        val content = (pause.screen() as PauseRewardsFragment).binding.contentLayout
        content.primaryButton.performClick()
        assertTrue(content.termsCheckBox.isChecked())
        assertEquals("ACTIVE", store.member.str("status"))
        content.primaryButton.performClick()
        await({ pause.screen() }) { pause.screen() is PauseRewardsConfirmFragment }
        assertEquals("PAUSED", store.member.str("status"))
        (pause.screen() as PauseRewardsConfirmFragment).binding.confirmButton.performClick()
        await { pause.isFinishing }
        assertEquals(AppActivity::class.java.name, shadowOf(pause).nextStartedActivity.component!!.className)
    }
}
