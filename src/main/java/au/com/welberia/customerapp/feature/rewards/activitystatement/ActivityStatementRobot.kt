/*
 * Drives and checks the rewards activity statement screen in Compose UI tests, as a robot that a
 * test builds around a ComposeTestRule. Matchers kept as fields are shared by the validate
 * methods, which wait for nodes and assert them, and by the select methods, which wait for a node
 * and click it. The list checks scroll the container tagged "content" to each expected node in
 * turn. A scroll to a node that is not in the list throws, so each scroll step is also an
 * assertion. The robot keeps no state of its own, and the test chooses the order of calls, such as
 * validateErrorAlert(true) followed by selectErrorAlertTryAgain.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown

/**
 * Activity statement robot
 */
@OptIn(ExperimentalTestApi::class)
class ActivityStatementRobot(val composeTestRule: ComposeTestRule) {

    /**
     * Every scroll and swipe in this robot acts on this tag, so the list checks, the empty-state
     * check and refreshActivities all need the scrollable list to carry it.
     */
    private val activitiesContent: SemanticsMatcher = hasTestTag("content")
    /**
     * hasText matches the whole text by default, so the header must read exactly this value.
     * refreshActivities also scrolls to this node to bring the list back to its top.
     */
    private val headerTitleNode = hasText("100 Help Points")
    private val headerDescriptionNode = hasText("Each Help Point is valued at $1. Redeem them for benefits in Help Hub.")
    private val quickActionsTitleNode = hasText("Quick actions")
    private val quickActionButtonMoreInfoNode = hasText("More info")
    private val quickActionButtonRedeemPointsNode = hasText("Redeem points")
    private val quickActionButtonGiftCardsNode = hasText("My eGift Cards")
    /**
     * Whether this alert tag is present or absent decides which branch of validateErrorAlert
     * passes. Both select methods for the alert also wait on it.
     */
    private val errorAlertNode: SemanticsMatcher = hasTestTag("alert_box")
    /**
     * These three are plain tag strings, not matchers. validateActivities combines each one with a
     * per-row hasParent, so a label only matches inside its own row.
     */
    private val infoLabelTitleSemantic = "info_label_title"
    private val infoLabelDescriptionSemantic = "info_label_description"
    private val infoLabelActionSemantic = "info_label_action"

    /**
     * Both texts are waited for before any assertion, because waitUntilAtLeastOneExists polls
     * until the node appears or times out. Without the waits, the assertions could run against a
     * screen that is still loading.
     */
    fun validateHeader() {
        composeTestRule.waitUntilAtLeastOneExists(headerTitleNode)
        composeTestRule.waitUntilAtLeastOneExists(headerDescriptionNode)
        composeTestRule.onNode(headerTitleNode).assertIsDisplayed()
        composeTestRule.onNode(headerDescriptionNode).assertIsDisplayed()
    }

    /**
     * Only the section title is waited for. The three button assertions run at once and fail if a
     * button is not yet in the tree when the title appears.
     */
    fun validateQuickActions() {
        composeTestRule.waitUntilAtLeastOneExists(quickActionsTitleNode)
        composeTestRule.onNode(quickActionsTitleNode).assertIsDisplayed()
        composeTestRule.onNode(quickActionButtonMoreInfoNode).assertIsDisplayed()
        composeTestRule.onNode(quickActionButtonRedeemPointsNode).assertIsDisplayed()
        composeTestRule.onNode(quickActionButtonGiftCardsNode).assertIsDisplayed()
    }

    /**
     * With true, the method waits for the alert and then checks its title, description and primary
     * button, each by tag and exact text together. With false, it asserts absence at once with no
     * wait, so it checks the tree only as it is at the moment of the call.
     */
    fun validateErrorAlert(isShowing: Boolean) {
        if (isShowing) {
            composeTestRule.waitUntilAtLeastOneExists(errorAlertNode)
            composeTestRule.onNode(errorAlertNode).assertIsDisplayed()
            // The tag and the text are joined with and, so a node carrying the right tag but
            // different text does not satisfy the check.
            composeTestRule.onNode(
                hasTestTag("alert_box_title")
                    .and(hasText("Something went wrong"))
            ).assertIsDisplayed()
            composeTestRule.onNode(
                hasTestTag("alert_box_description")
                    .and(hasText("We're having a technical problem."))
            ).assertIsDisplayed()
            composeTestRule.onNode(
                hasTestTag("alert_box_primary")
                    .and(hasText("Try again"))
            ).assertIsDisplayed()
        } else {
            composeTestRule.onNode(errorAlertNode).assertDoesNotExist()
        }
    }

    /**
     * The click target uses the same tag and text pair that validateErrorAlert checks. Waiting on
     * the alert container first means the click does not run before the alert is composed.
     */
    fun selectErrorAlertTryAgain() {
        composeTestRule.waitUntilAtLeastOneExists(errorAlertNode)
        composeTestRule.onNode(hasTestTag("alert_box_primary").and(hasText("Try again")))
            .performClick()
    }

    /**
     * Unlike the primary button, the close button is found by its tag alone, with no text check.
     */
    fun selectErrorAlertClose() {
        composeTestRule.waitUntilAtLeastOneExists(errorAlertNode)
        composeTestRule.onNode(hasTestTag("alert_box_close"))
            .performClick()
    }

    /**
     * Each select method waits and then clicks. onNode needs exactly one match when the click
     * runs, so a second node with the same text would make the click fail.
     */
    fun selectRedeemPoints() {
        composeTestRule.waitUntilAtLeastOneExists(quickActionButtonRedeemPointsNode)
        composeTestRule.onNode(quickActionButtonRedeemPointsNode)
            .performClick()
    }

    fun selectMyEgiftCards() {
        composeTestRule.waitUntilAtLeastOneExists(quickActionButtonGiftCardsNode)
        composeTestRule.onNode(quickActionButtonGiftCardsNode)
            .performClick()
    }

    fun selectMoreInfo() {
        composeTestRule.waitUntilAtLeastOneExists(quickActionButtonMoreInfoNode)
        composeTestRule.onNode(quickActionButtonMoreInfoNode)
            .performClick()
    }

    /**
     * Scrolling until the "No activity" text is found is itself the check: if the list does not
     * contain that text, the scroll throws and the test fails.
     */
    fun validateNoActivityUi() {
        composeTestRule.onNode(activitiesContent).performScrollToNode(hasText("No activity"))
    }

    /**
     * Builds the tag for one row from its index. For example, index 3 gives "activity_item_3".
     */
    private fun getActivityItemMatcher(index: Int): SemanticsMatcher = hasTestTag("activity_item_$index")

    /**
     * Walks the list from top to bottom. Date header rows sit at indices 1, 5, 9 and 14 and are
     * matched by text under the row. Each other row is matched by its title, description and
     * amount labels under that row. The walk starts at index 1 and ends by scrolling to the
     * end-of-list text, so a list that stops early fails.
     */
    fun validateActivities() {
        with(composeTestRule) {
            // Header date row
            onNode(activitiesContent).performScrollToNode(hasParent(getActivityItemMatcher(1)).and(hasText("23 July 2022")))

            // The walk first scrolls to the row and then to each of its labels. hasParent checks
            // only the direct parent, so the labels must be direct children of the row node. It
            // also stops a label from another row with the same text, such as row 6, from
            // satisfying this check.
            onNode(activitiesContent).performScrollToNode(getActivityItemMatcher(2))
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(2)).and(hasTestTag(infoLabelTitleSemantic)).and(hasText("Redeem gift card")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(2)).and(hasTestTag(infoLabelDescriptionSemantic)).and(hasText("Spend at JB HI-FI")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(2)).and(hasTestTag(infoLabelActionSemantic)).and(hasText("-100")),
            )

            onNode(activitiesContent).performScrollToNode(getActivityItemMatcher(3))
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(3)).and(hasTestTag(infoLabelTitleSemantic)).and(hasText("Help Points added")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(3)).and(hasTestTag(infoLabelDescriptionSemantic)).and(hasText("You've earned Help Points")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(3)).and(hasTestTag(infoLabelActionSemantic)).and(hasText("+100")),
            )

            onNode(activitiesContent).performScrollToNode(getActivityItemMatcher(4))
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(4))
                    .and(hasTestTag(infoLabelTitleSemantic))
                    .and(hasText("Help Points adjusted")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(4)).and(hasTestTag(infoLabelDescriptionSemantic)).and(hasText("We fixed an error with your points balance.")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(4)).and(hasTestTag(infoLabelActionSemantic)).and(hasText("-100")),
            )

            // Header date row
            onNode(activitiesContent).performScrollToNode(hasParent(getActivityItemMatcher(5)).and(hasText("06 July 2022")))

            onNode(activitiesContent).performScrollToNode(getActivityItemMatcher(6))
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(6)).and(hasTestTag(infoLabelTitleSemantic)).and(hasText("Redeem gift card")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(6)).and(hasTestTag(infoLabelDescriptionSemantic)).and(hasText("Spend at JB HI-FI")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(6)).and(hasTestTag(infoLabelActionSemantic)).and(hasText("-100")),
            )

            onNode(activitiesContent).performScrollToNode(getActivityItemMatcher(7))
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(7)).and(hasTestTag(infoLabelTitleSemantic)).and(hasText("Help Points added")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(7)).and(hasTestTag(infoLabelDescriptionSemantic)).and(hasText("You've earned Help Points")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(7))
                    .and(hasTestTag(infoLabelActionSemantic))
                    .and(hasText("+100")),
            )

            onNode(activitiesContent).performScrollToNode(getActivityItemMatcher(8))
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(8)).and(hasTestTag(infoLabelTitleSemantic)).and(hasText("Help Points adjusted")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(8)).and(hasTestTag(infoLabelDescriptionSemantic)).and(hasText("We fixed an error with your points balance.")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(8)).and(hasTestTag(infoLabelActionSemantic)).and(hasText("-100")),
            )

            // Header date row
            onNode(activitiesContent).performScrollToNode(hasParent(getActivityItemMatcher(9)).and(hasText("27 June 2022")))

            onNode(activitiesContent).performScrollToNode(getActivityItemMatcher(10))
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(10)).and(hasTestTag(infoLabelTitleSemantic)).and(hasText("Redeem gift card")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(10)).and(hasTestTag(infoLabelDescriptionSemantic)).and(hasText("iconWarning test card")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(10)).and(hasTestTag(infoLabelActionSemantic)).and(hasText("-50")),
            )

            // Rows 11 to 13 skip the row-level scroll. performScrollToNode searches the whole list
            // for the label matcher, so scrolling straight to the child is enough.
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(11)).and(hasTestTag(infoLabelTitleSemantic)).and(hasText("Redeem gift card")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(11)).and(hasTestTag(infoLabelDescriptionSemantic)).and(hasText("Spend at JB HI-FI")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(11)).and(hasTestTag(infoLabelActionSemantic)).and(hasText("-50")),
            )

            // Rows 12 and 13 share the same title and description and differ only in their amount,
            // +100 against +50. Only the amount check tells them apart.
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(12))
                    .and(hasTestTag(infoLabelTitleSemantic))
                    .and(hasText("Activated offer used")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(12)).and(hasTestTag(infoLabelDescriptionSemantic)).and(hasText("New policy purchase")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(12)).and(hasTestTag(infoLabelActionSemantic)).and(hasText("+100")),
            )

            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(13)).and(hasTestTag(infoLabelTitleSemantic)).and(hasText("Activated offer used")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(13)).and(hasTestTag(infoLabelDescriptionSemantic)).and(hasText("New policy purchase")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(13)).and(hasTestTag(infoLabelActionSemantic)).and(hasText("+50")),
            )

            // Header date row
            onNode(activitiesContent).performScrollToNode(hasParent(getActivityItemMatcher(14)).and(hasText("01 May 2022")))

            // Rows 15 and 16 follow the last date header and are the final items checked before
            // the end-of-list text.
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(15)).and(hasTestTag(infoLabelTitleSemantic)).and(hasText("Redeem gift card")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(15)).and(hasTestTag(infoLabelDescriptionSemantic)).and(hasText("Spend at JB HI-FI")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(15)).and(hasTestTag(infoLabelActionSemantic)).and(hasText("-100")),
            )

            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(16))
                    .and(hasTestTag(infoLabelTitleSemantic))
                    .and(hasText("Help Points added")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(16)).and(hasTestTag(infoLabelDescriptionSemantic)).and(hasText("You've earned Help Points")),
            )
            onNode(activitiesContent).performScrollToNode(
                hasParent(getActivityItemMatcher(16)).and(hasTestTag(infoLabelActionSemantic)).and(hasText("+100")),
            )

            // Reached end of list
            onNode(activitiesContent).performScrollToNode(hasText("End of activity"))
        }
    }

    /**
     * The list is first scrolled to the header title so that it sits at its top. The swipe that
     * follows relies on this order, since the refresh is started from the top of the list.
     */
    fun refreshActivities() {
        composeTestRule.onNode(activitiesContent).performScrollToNode(headerTitleNode)
        // Swipe down from the top of the list to trigger a refresh
        composeTestRule.onNode(activitiesContent).performTouchInput { swipeDown() }
    }
}
