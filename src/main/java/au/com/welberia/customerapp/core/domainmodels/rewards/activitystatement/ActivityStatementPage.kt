/*
 * One page of points activities with its page number, page size and overall total.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement

data class ActivityStatementPage(
    val pointsActivities: List<PointsActivity>,
    val page: Int,
    val perPage: Int,
    val total: Int
)
