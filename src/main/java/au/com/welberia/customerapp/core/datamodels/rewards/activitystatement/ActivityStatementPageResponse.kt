/*
 * Maps one page of points activities to the domain ActivityStatementPage, converting each entry
 * and copying the paging numbers unchanged.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.activitystatement

import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementPage

data class ActivityStatementPageResponse(
    val pointsActivities: List<PointsActivityResponse>,
    val page: Int,
    val perPage: Int,
    val total: Int,
) {
    fun toDomainModel() = ActivityStatementPage(
        pointsActivities = pointsActivities.map {
            // If any single entry's conversion throws, the whole page fails to convert.
            it.toDomainModel()
        },
        page = page,
        perPage = perPage,
        total = total
    )

}
