package au.com.welberia.customerapp.core.testing

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule

/**
 * 15 seconds, longer than the default wait, for slower UI.
 */
private const val WAIT_UNTIL_TIMEOUT = 15000L

/**
 * Waits until at least one node matches [matcher], failing once [timeoutMillis] has passed.
 */
@OptIn(ExperimentalTestApi::class)
fun ComposeTestRule.waitUntilExists(
    matcher: SemanticsMatcher,
    timeoutMillis: Long = WAIT_UNTIL_TIMEOUT,
) {
    // Returns once any matching node appears; more than one match does not fail.
    waitUntilAtLeastOneExists(matcher, timeoutMillis)
}
