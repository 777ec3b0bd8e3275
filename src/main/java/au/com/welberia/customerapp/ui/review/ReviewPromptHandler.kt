/*
 * Waits two seconds on the main thread, then asks the injected ReviewPromptManager whether to show
 * a review prompt; that manager makes the decision.
 */
package au.com.welberia.customerapp.ui.review

import android.os.Handler
import android.os.Looper
import au.com.welberia.customerapp.service.review.ReviewPromptManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Prompts the user to leave a review after a delay.
 */
class ReviewPromptHandler : KoinComponent {
    companion object {
        private const val PROMPT_DELAY_MS = 2000L
    }

    private val reviewPromptManager: ReviewPromptManager by inject()

    fun maybeShowReviewPromptAfterDelay() {
        // Each call posts its own runnable, and nothing cancels or merges earlier ones.
        Handler(Looper.getMainLooper()).postDelayed({
            reviewPromptManager.maybeShowReviewPrompt()
        }, PROMPT_DELAY_MS)
    }

}
