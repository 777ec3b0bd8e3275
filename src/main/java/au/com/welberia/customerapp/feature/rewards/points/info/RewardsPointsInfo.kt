/*
 * Creates a RewardsPointsInfoRobot on the rule, runs the block on it and returns it; JvmName makes
 * Java see this function on RewardsPointsInfoRobotKt.
 */
@file:JvmName("RewardsPointsInfoRobotKt")

package au.com.welberia.customerapp.feature.rewards.points.info

import androidx.compose.ui.test.junit4.ComposeTestRule

fun rewardsPointsInfo(composeTestRule: ComposeTestRule, func: RewardsPointsInfoRobot.() -> Unit): RewardsPointsInfoRobot {
    return RewardsPointsInfoRobot(composeTestRule)
        .apply { func() }
}
