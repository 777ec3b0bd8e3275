/*
 * Contract for fetching one activity statement page by page number, with an option to force a
 * refresh.
 */
package au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase

import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementPage
import kotlinx.coroutines.flow.Flow

interface GetActivityStatementUseCase {
    operator fun invoke(
        page: Int,
        forceRefresh: Boolean
    ): Flow<Result<ActivityStatementPage>>
}
