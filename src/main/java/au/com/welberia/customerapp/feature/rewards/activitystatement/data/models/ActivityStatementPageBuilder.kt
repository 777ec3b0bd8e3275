/*
 * Builds an ActivityStatementPage whose arguments all have defaults, so a caller overrides only
 * what its case needs.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.data.models

import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementPage
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.PointsActivity

/**
 * No consistency check is made between arguments: the defaults give three activities while perPage
 * is 10 and total is 20.
 */
fun buildActivityStatementPage(
    pointsActivities: List<PointsActivity> = listOf(
        buildPointsActivity(),
        buildPointsActivity(),
        buildPointsActivity()
    ),
    page: Int = 1,
    perPage: Int = 10,
    total: Int = 20
) = ActivityStatementPage(
    pointsActivities = pointsActivities,
    page = page,
    perPage = perPage,
    total = total
)
