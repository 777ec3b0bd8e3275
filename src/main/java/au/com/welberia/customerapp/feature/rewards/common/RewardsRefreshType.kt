/*
 * Three refresh type constants for the rewards feature, each usable wherever RefreshHandler
 * expects a RefreshType.
 */
package au.com.welberia.customerapp.feature.rewards.common

import au.com.welberia.customerapp.common.util.RefreshHandler

enum class RewardsRefreshType : RefreshHandler.RefreshType {
    REWARDS_DASHBOARD_PROFILE,
    REWARDS_DASHBOARD_HAIL_ALERTS,
    REWARDS_ACTIVE_GIFT_CARDS
}
