package au.com.welberia.customerapp.feature.rewards

import androidx.lifecycle.LiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsHowToViewModel
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsViewModel
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import stubserver.str

/**
 * Pausing and leaving rewards through the view models that the app's Koin modules make for CancelRewardsActivity's
 * screens (the screens wait on the rewards flow fragment base), against the stand-in server's member.
 */
@RunWith(RobolectricTestRunner::class)
class PauseAndLeaveRewardsJobTest {
    private val store get() = StandIns.server!!.store

    private fun <T> LiveData<T>.watched(): LiveData<T> = also { it.observeForever { } }

    @Test
    fun `leaving goes through how to cancel to priority assistance, and pausing pauses the membership`() {
        RewardsSignIn.signIn()
        val parent = getKoin().get<CancelRewardsParentViewModel>()
        val howTo = parent.showHowTo.watched()
        val pauseScreen = parent.showPauseRewards.watched()
        val assistance = parent.showPriorityAssistance.watched()
        val confirm = parent.showConfirm.watched()
        val cancel = getKoin().get<CancelRewardsViewModel> { parametersOf(parent) }

        // Leaving: how to cancel, whose call to action (with no new terms to agree to) opens priority assistance.
        cancel.navigateToHowToFragment()
        await { howTo.value != null }
        val howToCancel = getKoin().get<CancelRewardsHowToViewModel> { parametersOf(parent) }
        val priorityAssist = howToCancel.getSetPriorityAssist().watched()
        await { priorityAssist.value != null }
        howToCancel.cancelCallToAction()
        await { assistance.value != null }
        assertEquals("ACTIVE", store.member.str("status"))

        // Pausing: its content loads, then the member is paused and the confirmation follows.
        cancel.navigateToPauseRewardsFragment()
        await { pauseScreen.value != null }
        val pause = getKoin().get<PauseRewardsViewModel> { parametersOf(parent) }
        await({ pause.pauseRewardsContent.value.describe() }) { pause.pauseRewardsContent.value is RewardResult.Success }
        pause.sendPauseRewards()
        await({ pause.pauseRewards.value.describe() }) { confirm.value != null }
        assertEquals("PAUSED", store.member.str("status"))
    }
}
