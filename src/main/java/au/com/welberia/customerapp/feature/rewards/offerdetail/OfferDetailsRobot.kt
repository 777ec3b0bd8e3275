/*
 * Builds an OfferDetailRobot on the given rule, runs the block with that robot as receiver, and
 * returns it.
 */
package au.com.welberia.customerapp.feature.rewards.offerdetail

import androidx.compose.ui.test.junit4.ComposeContentTestRule

fun offerDetails(composeTestRule: ComposeContentTestRule, func: OfferDetailRobot.() -> Unit): OfferDetailRobot {
    return OfferDetailRobot(composeTestRule)
        .apply { func() }
}
