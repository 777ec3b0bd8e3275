/*
 * Names where the join flow was opened; only REWARDS_DASHBOARD changes cleanup on exit.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

enum class JoinRewardsOrigin {
    LOGIN,
    REWARDS_DASHBOARD,
}
