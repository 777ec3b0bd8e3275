package au.com.welberia.customerapp.core.testing.ui

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.espresso.Espresso
import androidx.test.espresso.action.ViewActions
import androidx.test.espresso.intent.Intents
import androidx.test.espresso.intent.Intents.intended
import androidx.test.espresso.intent.Intents.intending
import androidx.test.espresso.intent.matcher.IntentMatchers.hasAction
import androidx.test.espresso.intent.matcher.IntentMatchers.hasData
import androidx.test.espresso.matcher.ViewMatchers
import org.hamcrest.CoreMatchers.allOf

/**
 * Base Robot provides common functionality so its consuming classes don't need to
 */
open class BaseRobot(
    val composeTestRule: ComposeTestRule
) {

    companion object {
        /**
         * Upper bound in milliseconds for waitForNode's wait.
         */
        const val TIMEOUT = 10_000L
    }

    /**
     * Waits for UI transition elements to become idle (i.e. animations to finish).
     */
    fun waitTestIdle() = composeTestRule.waitForIdle()

    /**
     * Waits until exactly one node matches [nodeMatcher] and returns it.
     * [useUnmerged] selects whether the unmerged semantics tree is searched.
     */
    fun waitForNode(
        nodeMatcher: SemanticsMatcher,
        useUnmerged: Boolean = false
    ): SemanticsNodeInteraction {
        // Idling first lets pending recomposition settle before the node count is polled.
        waitTestIdle()
        // Waits for exactly one match; zero or several matches keep waiting until TIMEOUT and then
        // fail.
        composeTestRule.waitUntil(timeoutMillis = TIMEOUT) {
            composeTestRule.onAllNodes(nodeMatcher, useUnmerged).fetchSemanticsNodes().size == 1
        }
        // The wait above guarantees a single match, so index 0 is that node.
        return composeTestRule.onAllNodes(nodeMatcher, useUnmerged)[0]
    }

    /**
     * Validates the selection of an external link from the UI by checking that an intent filter's criteria has been achieved by the clicked element.
     *
     * @param urlToValidate The URL being validated against the intent filter.
     * @param testAction The lambda that when executed, triggers the launching of an external link.
     */
    fun validateExternalUrlSelection(
        urlToValidate: String,
        testAction: () -> Unit
    ) {
        Intents.init()
        try {

        // Stubs the view intent for this URL with an OK result so no external activity is actually
        // launched.
        intending(allOf(hasAction(Intent.ACTION_VIEW), hasData(Uri.parse(urlToValidate)))).respondWith(
            Instrumentation.ActivityResult(Activity.RESULT_OK, null)
        )

        // The action must run after the stub is registered, or the intent would not be
        // intercepted.
        testAction()

        // Fails unless an intent carrying exactly this URI was sent during testAction.
        intended(hasData(Uri.parse(urlToValidate)))
        } finally {
            Intents.release()
        }
    }

    /**
     * Navigates back via tapping the device's back button
     */
    fun navigateBack() {
        Espresso.pressBack()
    }
}
