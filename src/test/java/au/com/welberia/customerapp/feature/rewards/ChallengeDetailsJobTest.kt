/*
 * Tests a challenge's details and its completion, both through the screens (AppActivity, then the
 * rewards dashboard, then ChallengeActivity) and through a ChallengeDetailsViewModel built by hand
 * from Koin's services. Each test starts the app and signs in first. The hand-built view model's
 * analytics stub collects tracked names in views, which the tests check. points() reads the
 * member's balance from the profile service, so a completion shows as a rise from 5000 to 5200.
 */
package au.com.welberia.customerapp.feature.rewards

import androidx.lifecycle.SavedStateHandle
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domain.rewards.aem.AemResourceTransformer
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.common.CachedDataFlow
import au.com.welberia.customerapp.feature.rewards.data.challenges.repository.ChallengesRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.challenges.service.AemChallengesService
import au.com.welberia.customerapp.feature.rewards.data.challenges.service.ChallengesService
import au.com.welberia.customerapp.feature.rewards.data.profile.ProfileService
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetChallengeDetailsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetChallengeStatusUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.SetChallengeCompleteUseCase
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails.ChallengeDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import org.junit.Before
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.rewards.view.challenges.ChallengeActivity
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.customerapp.ui.AppActivityDestination
import nz.co.state.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import org.koin.java.KoinJavaComponent.getKoin
import stubserver.StandIns
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A challenge's details and completing it, opened from the dashboard as the app opens it, and through its view model, against the stand-in server's member and AEM content. */
@RunWith(RobolectricTestRunner::class)
class ChallengeDetailsJobTest {
    /**
     * Holds the names passed to trackView and trackEvent, in call order. Each test instance starts
     * with an empty list.
     */
    private val views = mutableListOf<String>()

    @Before
    fun start() {
        // The app is started before sign-in, so every test begins with a signed-in member.
        RewardsSignIn.startTheApp()
        RewardsSignIn.signIn()
    }

    /**
     * Builds the view model around the real repository over Koin's services, with sku as its
     * "challengeId" argument. Each call gives the repository a new CachedDataFlow instance.
     */
    private fun viewModel(sku: String): ChallengeDetailsViewModel {
        val repository = ChallengesRepositoryImpl(getKoin().get<AemChallengesService>(), AemResourceTransformer(""),
            getKoin().get<ChallengesService>(), Dispatchers.IO, CachedDataFlow())
        return ChallengeDetailsViewModel(SavedStateHandle(mapOf("challengeId" to sku)), GetChallengeDetailsUseCase(repository),
            GetChallengeStatusUseCase(repository), SetChallengeCompleteUseCase(repository),
            object : GetFeatureStatus { override fun getFeatureStatus() = throw UnsupportedOperationException() },
            object : Analytics {
                // Views and events both go into the same list, so the assertions on it cannot tell
                // a view from an event.
                override fun trackView(view: String) { views += view }
                override fun trackEvent(event: String) { views += event }
                override fun track(tracking: Tracking) = Unit
            },
            object : ErrorLogger {
                override fun log(tag: String, message: String, throwable: Throwable?) = Unit
                override fun report(tag: String, throwable: Throwable, shouldSendToServer: Boolean) = Unit
            })
    }

    /**
     * Blocks the test thread to read the balance straight from the service, without going through
     * any screen.
     */
    private fun points() = runBlocking { getKoin().get<ProfileService>().getProfile().availablePointsBalance.toInt() }

    @Test
    fun `tapping the dashboard's challenge opens its details, and completing it shows the completed screen and earns its points`() {
        val start = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // AppActivity is built only to start destinations from it. The benefits destination starts
        // the next activity, which started() then launches from its intent.
        AppActivity.startWithDestinations(start, arrayListOf(AppActivityDestination(R.id.benefits_dest)))
        val dashboard = SignedInScreens.started()
        SignedInScreens.waitFor(dashboard, "Check your tyres")
        RewardsSignIn.dropStartedScreens()
        dashboard.tap("Check your tyres")
        var opened: Intent? = null
        // Waits for the intent that the tap starts and keeps it. It must name ChallengeActivity
        // before that screen is built from it.
        SignedInScreens.settle { shadowOf(dashboard.application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(ChallengeActivity::class.java.name, opened!!.component!!.className)
        // Keeps the controller, not just the activity, so the screen can be recreated from it.
        val screen = Robolectric.buildActivity(ChallengeActivity::class.java, opened).setup()
        SignedInScreens.waitFor(screen.get(), "I have done this")
        // The phone turned on the details: the screen is made anew, and what follows runs on it.
        val challenge = screen.recreate().get()
        val details = SignedInScreens.waitFor(challenge, "I have done this")
        assertTrue(details.toString(), details.containsAll(listOf("Check your tyres", "Worn tyres grip less in the wet.", "How to do it", "I have done this")))
        // Before completion the balance is 5000.
        assertEquals(5000, points())

        challenge.tap("I have done this")
        val completed = SignedInScreens.waitFor(challenge, "Well done")
        assertTrue(completed.toString(), completed.containsAll(listOf("Your tyres are ready for the road.", "Back to challenges")))
        // Completing the challenge adds 200 points: 5000 becomes 5200.
        assertEquals(5200, points())
        // Its button opens the theme's challenge list.
        challenge.tap("Back to challenges")
        // The theme's list is waited for on the same activity, recognised by its "Safe driving"
        // text.
        val list = SignedInScreens.waitFor(challenge, "Safe driving")
        assertTrue(list.toString(), "Safe driving" in list)
    }

    @Test
    fun `a challenge already done shows as done and can't be completed twice`() {
        val viewModel = viewModel("CH1")
        // Completion is attempted only after the details have loaded and loading has ended.
        await { viewModel.challengeDetails.value != null && viewModel.loading.value == false }
        viewModel.onCompleteChallenge()
        await { viewModel.challengeCompleted.value != null }
        // The completion names theme T1, and the tracked names include the completion's name.
        assertEquals("T1", viewModel.challengeCompleted.value!!.themeId)
        assertTrue(views.contains("rewards-challenge-completed-check-your-tyres"))

        // Opened again, the challenge shows as done and can't be completed twice.
        val again = viewModel("CH1")
        await { again.challengeDetails.value != null && again.loading.value == false }
        // A second, fresh view model reads the status back from the server as COMPLETED.
        assertEquals(ChallengeStatus.COMPLETED, (again.challengeDetails.value as RewardResult.Success).data.challengeStatus)
        again.onCompleteChallenge()
        // Runs whatever the second attempt posted to the main looper. With challengeCompleted
        // still null and the balance unchanged at 5200, nothing was earned twice.
        ShadowLooper.idleMainLooper()
        assertEquals(null, again.challengeCompleted.value)
        assertEquals(5200, points())
    }

    @Test
    fun `a challenge with no content shows the error with a retry`() {
        // For CH9 the details end as RewardResult.Error, error holds an ApiException, showError is
        // true and loading has ended.
        val viewModel = viewModel("CH9")
        await { viewModel.showError.value == true }
        assertTrue(viewModel.challengeDetails.value is RewardResult.Error)
        assertTrue(viewModel.error.value is ApiException)
        assertEquals(false, viewModel.loading.value)
    }
}
