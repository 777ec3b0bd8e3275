/*
 * Builds a new ReviewPromptManager for each call. It gets in-memory settings, a requester that
 * counts calls and succeeds or fails on demand, a clock read from a field, and do-nothing proxies
 * for tracking and logging. One test steps through the rules by changing the login count, flag,
 * outcome and time between calls.
 */
package au.com.welberia.customerapp.service.review

import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.application.RemoteFeatureStatus
import au.com.welberia.customerapp.service.tracking.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The app-review prompt: asked for only with the server's rating flag on, after two logins, and then not again for 31
 * days after a request that went through (the Play review flow itself needs Play services, which a test run lacks).
 */
class ReviewPromptRulesTest {
    private val day = 24L * 60 * 60 * 1000
    /**
     * Read through the { now } lambda at each call, so moving it moves the manager's clock.
     */
    private var now = 1000 * day
    private var asked = 0
    private var goesThrough = true
    private val settings = object : ReviewPromptSettings {
        override var loginCount = 0
        override var lastReviewRequestTimeMillis: Long? = null
    }
    private val requester = object : ReviewFlowRequester {
        override fun requestReviewFlow(onRequestMade: () -> Unit, onRequestFailed: (Throwable) -> Unit) {
            asked++
            if (goesThrough) onRequestMade() else onRequestFailed(IllegalStateException("no Play Store"))
        }
    }

    /**
     * Every method of the proxy returns null. That suits void and object returns, but a primitive
     * return would throw on unboxing.
     */
    private inline fun <reified T> nothing(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun prompt(ratingEnabled: Boolean = true) = ReviewPromptManager(settings, requester, nothing<EventTracker>(),
        object : GetFeatureStatus { override fun getFeatureStatus() = RemoteFeatureStatus(reviewRequestsEnabled = ratingEnabled) },
        { now }, nothing<ErrorLogger>()).maybeShowReviewPrompt()

    @Test
    fun thePromptNeedsTheFlagTwoLoginsAndAMonthSinceTheLastRequestThatWentThrough() {
        settings.loginCount = 1
        prompt()
        settings.loginCount = 2
        prompt(ratingEnabled = false)
        assertEquals(0, asked)

        goesThrough = false
        prompt()
        // A failed request stores no time, so the next call asks again.
        assertEquals(null, settings.lastReviewRequestTimeMillis)
        goesThrough = true
        prompt()
        assertEquals(2, asked)
        assertEquals(now, settings.lastReviewRequestTimeMillis)

        // 30 days after the stored time the prompt stays quiet. At 31 days (2,678,400,000 ms) it
        // asks again.
        now += 30 * day
        prompt()
        assertEquals(2, asked)
        now += day
        prompt()
        assertEquals(3, asked)
    }
}
