/*
 * Gives tests a block style for running robot steps on a ComposeTestRule.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement

import androidx.compose.ui.test.junit4.ComposeTestRule

/**
 * Wraps this rule in a new robot, runs the block on it and returns the robot, so a test can write
 * rule.activityStatement { validateHeader() }.
 */
fun ComposeTestRule.activityStatement(
    func: ActivityStatementRobot.() -> Unit,
) = ActivityStatementRobot(this)
    .apply(func)
