/*
 * Analytics name constants for the activity statement: hyphenated event names for user actions,
 * namely loading the next set and the three quick actions.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.analytics

internal const val EVENT_ACTIVITY_STATEMENT_LOAD_MORE =
    "rewards-dashboard-view-activity-statement-next-set-<page>"
internal const val EVENT_QUICK_ACTION_REDEEM_POINTS = "activity-statement-quick-actions-redeem-points"
internal const val EVENT_QUICK_ACTION_MY_EGIFT_CARDS = "activity-statement-quick-actions-my-egift-cards"
internal const val EVENT_QUICK_ACTION_MORE_INFO = "activity-statement-quick-actions-more-info"

/**
 * Path-style screen-view identifiers, one for a successful initial load and one for the failure
 * state.
 */
internal const val VIEW_ACTIVITY_STATEMENT_INITIAL_LOAD_SUCCESS =
    "/rewards/dashboard/activity-statement/initial"
internal const val VIEW_ACTIVITY_STATEMENT_LOAD_ERROR = "/rewards/dashboard/activity-statement/failure"
