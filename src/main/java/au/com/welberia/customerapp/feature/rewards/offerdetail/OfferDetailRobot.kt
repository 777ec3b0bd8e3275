/*
 * Wraps a Compose test rule so a test can find one node by a text matcher and click it through
 * doAction.
 */
package au.com.welberia.customerapp.feature.rewards.offerdetail

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.performClick

class OfferDetailRobot(
    val composeTestRule: ComposeContentTestRule
) {
    fun doAction() {
        val saveDrivPulse = hasText("")
        composeTestRule.onNode(saveDrivPulse).performClick()
    }
}
