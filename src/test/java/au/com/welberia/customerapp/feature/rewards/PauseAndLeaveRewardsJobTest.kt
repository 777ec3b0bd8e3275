package au.com.welberia.customerapp.feature.rewards

import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.databinding.FragmentPauseRewardsBinding
import au.com.welberia.customerapp.feature.rewards.base.BaseBindingFragment
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsActivity
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsFragment
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsHowToFragment
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsConfirmFragment
import au.com.welberia.customerapp.feature.rewards.view.dashboard.priority_assist.PriorityAssistDetailsFragment
import au.com.welberia.customerapp.screenText
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import stubserver.str
import au.com.welberia.customerapp.feature.claims.shown

/**
 * Leaving and pausing rewards on CancelRewardsActivity's screens, started as the More menu's action starts it (the
 * menu's row shows only while RewardsFeatureToggleUseCase turns rewards on, which this build's code never does),
 * against the stand-in server's member and pause content.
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
        // the choice's rows carry their words
        val choices = listOf("Pause your rewards", leave.getString(R.string.close_help_hub_account_title))
        assertTrue(screenText(leave).toString(), screenText(leave).containsAll(choices))
        (leave.screen() as CancelRewardsFragment).binding.headerInfoLabel.shown().performClick()
        await({ leave.screen() }) { leave.screen() is CancelRewardsHowToFragment }
        val howTo = leave.screen() as CancelRewardsHowToFragment
        await { howTo.binding.howToActionItem.isShown }
        howTo.binding.howToActionItem.shown().performClick()
        await({ leave.screen() }) { leave.screen() is PriorityAssistDetailsFragment }
        assertEquals("ACTIVE", store.member.str("status"))

        // Pausing: the pause screen shows the server's pause content (its button pauses); unticked, the agreement stays
        // the customer's to give and nothing is paused; ticked, pausing confirms.
        val pause = open()
        await { pause.screen() is CancelRewardsFragment }
        (pause.screen() as CancelRewardsFragment).binding.bodyInfoLabel.shown().performClick()
        await({ pause.screen() }) { (pause.screen() as? BaseBindingFragment<*, *>)?.binding is FragmentPauseRewardsBinding }
        val content = ((pause.screen() as BaseBindingFragment<*, *>).binding as FragmentPauseRewardsBinding).contentLayout
        await({ SignedInScreens.texts(pause) }) { content.primaryButton.isShown && content.primaryButton.text.toString() == "Pause rewards" }
        content.primaryButton.shown().performClick()
        assertFalse(content.termsCheckBox.isChecked())
        assertEquals("ACTIVE", store.member.str("status"))
        content.termsCheckBox.shown().setCheckBoxChecked(true)
        content.primaryButton.shown().performClick()
        await({ screenText(pause) }) { pause.screen() is PauseRewardsConfirmFragment }
        assertTrue(screenText(pause).toString(), "Your rewards are paused" in screenText(pause))
        assertEquals("PAUSED", store.member.str("status"))
    }
}
