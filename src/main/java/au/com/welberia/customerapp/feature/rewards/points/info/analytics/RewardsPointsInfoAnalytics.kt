/*
 * Analytics view path tracked when loading rewards points info fails.
 */
package au.com.welberia.customerapp.feature.rewards.points.info.analytics

const val VIEW_REWARDS_POINTS_INFO_ERROR =
    "/rewards/dashboard/activity-statement/quick-actions/more-info/failure"
