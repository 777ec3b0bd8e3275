package au.com.welberia.customerapp.service.review

import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.EventTracker
import au.com.welberia.customerapp.common.logging.ErrorLogger

/**
 * Manages showing a prompt to the user to review the app. If all of the following conditions are met the prompt will be attempted to be shown:
 * * user has logged in at least [MIN_LOGIN_COUNT] times
 * * [MIN_DAYS_BETWEEN_PROMPTS] days have passed since the previous prompt
 * * feature flag is enabled
 */
internal class ReviewPromptManager(
    private val reviewPromptSettings: ReviewPromptSettings,
    private val reviewFlowRequester: ReviewFlowRequester,
    private val eventTracker: EventTracker,
    private val getFeatureStatus: GetFeatureStatus,
    private val getCurrentTimeMillis: () -> Long = { System.currentTimeMillis() },
    private val errorLogger: ErrorLogger,
) {
    companion object {
        private const val TAG = "ReviewPromptManager"
        private const val MILLISECONDS_PER_DAY = 1000L * 60L * 60L * 24L
        private const val MIN_DAYS_BETWEEN_PROMPTS = 31
        private const val MIN_LOGIN_COUNT = 2
    }

    // Null when no prompt was ever requested; integer division rounds down, e.g. 30.9 days gives
    // 30.
    private fun getDaysSinceLastReview() = reviewPromptSettings.lastReviewRequestTimeMillis?.let { lastRequestTimeMillis ->
        val millisecondsSinceLastRequest = getCurrentTimeMillis() - lastRequestTimeMillis
        millisecondsSinceLastRequest / MILLISECONDS_PER_DAY
    }

    private fun onRequestMadeSuccessfully() {
        // The timestamp is saved only after a successful request, so a failed attempt does not
        // start the 31-day wait.
        reviewPromptSettings.lastReviewRequestTimeMillis = getCurrentTimeMillis()
        eventTracker.trackEvent(EventName.STORE_RATING_REQUEST)
    }

    fun maybeShowReviewPrompt() {
        with(getFeatureStatus.getFeatureStatus()) {
            if (!isReviewRequestsEnabled) {
                return
            }
        }

        // A clock set earlier than the stored time makes this negative, which blocks prompting
        // until the gap reaches 31 days.
        val daysSinceLastReview = getDaysSinceLastReview()
        // No previous request counts as allowed, so the first prompt depends only on login count.
        val isAllowedReview = daysSinceLastReview == null || daysSinceLastReview >= MIN_DAYS_BETWEEN_PROMPTS

        // Both rules must hold: at least 2 logins and 31 full days since the last successful
        // request.
        if (reviewPromptSettings.loginCount >= MIN_LOGIN_COUNT && isAllowedReview) {
            reviewFlowRequester.requestReviewFlow(
                onRequestMade = ::onRequestMadeSuccessfully,
                onRequestFailed = { e -> errorLogger.log(TAG, "Review request failed", e) },
            )
        }
    }
}
