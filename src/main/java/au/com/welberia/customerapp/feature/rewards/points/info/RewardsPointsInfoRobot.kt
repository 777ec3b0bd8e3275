/*
 * Drives the points-info screen through a ComposeTestRule using text and test-tag matchers. Each
 * public method first waits until exactly one node matches its target. It then scrolls the tagged
 * content container to that node before asserting or clicking, so nodes below the visible area can
 * be reached. Assertions depend on the exact strings here matching the rendered text.
 */
package au.com.welberia.customerapp.feature.rewards.points.info

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.espresso.intent.Intents

/**
 * Opt-in needed because waitUntilExactlyOneExists is marked experimental.
 */
@OptIn(ExperimentalTestApi::class)
class RewardsPointsInfoRobot(val composeTestRule: ComposeTestRule) {

    /**
     * Target of every performScrollToNode call, so the node with this tag must be scrollable.
     */
    private val contentColumnMatcher = hasTestTag("content")
    private val toolbarTitleMatcher = hasText("Help Points explained")
    private val sectionTitle1Matcher = hasText("How to earn Help Points")
    /**
     * Both description matchers share one tag, so and with the full text tells them apart.
     */
    private val section1Item1DescriptionMatcher = hasTestTag("info_label_description") and hasText("Sometimes, we\u2019ll introduce an offer or challenge that can allow you to earn Help Points. The amount of points you get for each new offer or challenge won\u2019t always be the same \u2013 so keep checking the dashboard for what\u2019s new!")
    private val section2Item2DescriptionMatcher = hasTestTag("info_label_description") and hasText("Each Help Point is valued at $1 and can be redeemed for benefits in Help Hub. Sometimes points can take up to 10 days to appear on your dashboard after you\u2019ve had an offer fulfilled or successfully completed a challenge or redeemed an offer. Your points will expire 18 months from the day they\u2019re added to your account.")
    private val termsAndConditionsMatcher = hasTestTag("info_label_link_action") and hasText("See Northwind Help Hub Terms and Conditions")
    private val primaryCtaMatcher = hasText("Ok, got it")

    fun validateContent() {
        // Fails after a timeout if zero or several nodes match; only the title is waited on, and
        // the later scrolls expect the descriptions to exist by then.
        composeTestRule.waitUntilExactlyOneExists(sectionTitle1Matcher)

        composeTestRule.onNode(contentColumnMatcher)
            .performScrollToNode(sectionTitle1Matcher)
            .assertIsDisplayed()
        composeTestRule.onNode(contentColumnMatcher)
            .performScrollToNode(section1Item1DescriptionMatcher)
            .assertIsDisplayed()
        composeTestRule.onNode(contentColumnMatcher)
            .performScrollToNode(section2Item2DescriptionMatcher)
            .assertIsDisplayed()
    }

    fun validateToolbar() {
        composeTestRule.waitUntilExactlyOneExists(toolbarTitleMatcher)

        composeTestRule.onNode(toolbarTitleMatcher).assertIsDisplayed()
    }

    fun selectPrimaryCta() {
        composeTestRule.waitUntilExactlyOneExists(primaryCtaMatcher)

        // Scrolls first so the button is on screen when it is clicked.
        composeTestRule.onNode(contentColumnMatcher).performScrollToNode(primaryCtaMatcher)

        composeTestRule.onNode(primaryCtaMatcher).performClick()
    }

    fun selectTermsAndConditions() {
        composeTestRule.waitUntilExactlyOneExists(termsAndConditionsMatcher)

        // Starts intent recording before the click so the launched intent can be checked; Espresso
        // throws if init is called again without Intents.release in between.
        Intents.init()

        composeTestRule.onNode(contentColumnMatcher).performScrollToNode(termsAndConditionsMatcher)

        composeTestRule.onNode(termsAndConditionsMatcher).performClick()
    }
}
