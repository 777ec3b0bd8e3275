package au.com.welberia.customerapp.feature.rewards

import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsActivity
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsFragment
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsHowToFragment
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.priority_assist.PriorityAssistDetailsFragment
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import stubserver.str

/**
 * Leaving rewards through CancelRewardsActivity's screens, as the More menu opens it, and pausing through its view
 * models, against the stand-in server's member.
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

        // Pausing (the pause screen's main looper never idles under Robolectric, cause not found): through the view
        // models that the app's Koin modules make for CancelRewardsActivity's screens.
        val parent = getKoin().get<CancelRewardsParentViewModel>()
        val confirm = parent.showConfirm.also { it.observeForever { } }
        val pause = getKoin().get<PauseRewardsViewModel> { parametersOf(parent) }
        await({ pause.pauseRewardsContent.value.describe() }) { pause.pauseRewardsContent.value is RewardResult.Success }
        pause.sendPauseRewards()
        await({ pause.pauseRewards.value.describe() }) { confirm.value != null }
        assertEquals("PAUSED", store.member.str("status"))
    }
}
