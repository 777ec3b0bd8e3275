/*
 * Contract for loading one page of the activity statement, limited to a start and end date string
 * and sorted by field and direction, emitted as a Flow of Result values; forceRefresh is passed
 * through to the implementation.
 */
package au.com.welberia.customerapp.core.domain.rewards.activitystatement.repository

import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementPage
import kotlinx.coroutines.flow.Flow

interface ActivityStatementRepository {
    fun getActivityStatement(
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String,
        sortBy: String,
        sortDirection: String,
        forceRefresh: Boolean,
    ): Flow<Result<ActivityStatementPage>>
}
