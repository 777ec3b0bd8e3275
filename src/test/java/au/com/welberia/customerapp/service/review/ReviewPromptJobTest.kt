/*
 * Drives the signed-in app to a policy's documents list, opens a document, returns from its viewer
 * and lets two seconds pass. It then checks whether the review request's time is stored. With the
 * Play review library's fake manager the request succeeds and the time is kept. Without it the
 * request fails and is logged, and the screen stays as it was.
 */
package au.com.welberia.customerapp.service.review

import android.app.Activity
import android.content.Intent
import android.os.Looper
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubserver.FakeReviewManagerOfTheRun
import java.time.Duration

/**
 * The app-review prompt where the app asks for it: back from a policy document's viewer, a customer who has logged in
 * twice is asked (after 2 s) through Play's review flow (GooglePlayReviewFlowRequester).
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptJobTest {
    /**
     * The setting is resolved from Koin at each read, so it is always the running test's instance.
     */
    private val settings: AppSettings get() = KoinJavaComponent.get(AppSettings::class.java)

    /** The policy's documents row, a document opened in the PDF viewer, and the customer back from it after 2 s. */
    private fun backFromADocument(): Activity {
        val documents = SignedInScreens.openPolicyDetails().let { it.tap("Policy documents"); SignedInScreens.started() }
        SignedInScreens.waitFor(documents, "Certificate of insurance")
        // Two logins is the count the prompt rules need. It is set before the tap so that the
        // return from the viewer meets it.
        settings.loginCount = 2
        documents.tap("Certificate of insurance")
        var viewer: Intent? = null
        // nextStartedActivity removes the intent from the queue, so the intent is kept the one
        // time it is seen.
        SignedInScreens.settle { shadowOf(documents.application).nextStartedActivity?.also { viewer = it } != null }
        // Delivers the viewer's result to the documents screen, as a real return would.
        shadowOf(documents).receiveResult(viewer!!, Activity.RESULT_OK, null)
        // Runs the prompt, which the return delays by two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return documents
    }

    /**
     * The shadow replaces ReviewManagerFactory.create with FakeReviewManager. The review package
     * must be instrumented for Robolectric to shadow it.
     */
    @Test
    @Config(shadows = [FakeReviewManagerOfTheRun::class], instrumentedPackages = ["com.google.android.play.core.review"])
    fun backFromADocumentTheReviewFlowRunsAndItsTimeIsKept() {
        val before = System.currentTimeMillis()
        backFromADocument()
        // The flow completes asynchronously, so the test waits for the time to be written.
        SignedInScreens.settle { settings.lastReviewRequestTimeMillis != null }
        assertTrue("${settings.lastReviewRequestTimeMillis}", settings.lastReviewRequestTimeMillis!! >= before)
    }

    @Test
    fun withoutThePlayStoreTheFailedRequestKeepsNoTimeAndTheScreenCarriesOn() {
        val documents = backFromADocument()
        // The same check serves as the wait condition and as the final assertion.
        val failed = { ShadowLog.getLogsForTag("ReviewPromptManager").any { it.msg == "Review request failed" } }
        SignedInScreens.settle(failed)
        assertTrue(failed() && settings.lastReviewRequestTimeMillis == null)
        assertTrue(!documents.isFinishing && SignedInScreens.texts(documents).contains("Certificate of insurance"))
    }
}
