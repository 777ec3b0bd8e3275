/*
 * Fetches a page of the activity statement by filling the repository's page size, date range and
 * sort arguments from ActivityStatementConfig, so callers supply only the page number and
 * forceRefresh. The repository's Flow is returned unchanged.
 */
package au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase

import au.com.welberia.customerapp.core.domain.rewards.activitystatement.repository.ActivityStatementRepository
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementPage
import kotlinx.coroutines.flow.Flow

class GetActivityStatementUseCaseImpl(
    private val activityStatementRepository: ActivityStatementRepository,
    private val config: ActivityStatementConfig
) : GetActivityStatementUseCase {
    override operator fun invoke(
        page: Int,
        forceRefresh: Boolean
    ): Flow<Result<ActivityStatementPage>> {
        // Dates are computed when invoke runs, not when the flow is collected, so a flow held past
        // midnight keeps the earlier range.
        return activityStatementRepository.getActivityStatement(
            page = page,
            pageSize = config.pageSize,
            startDate = config.generateStartDate(),
            endDate = config.generateEndDate(),
            sortBy = config.sortBy,
            sortDirection = config.sortDirection,
            forceRefresh = forceRefresh
        )
    }
}
