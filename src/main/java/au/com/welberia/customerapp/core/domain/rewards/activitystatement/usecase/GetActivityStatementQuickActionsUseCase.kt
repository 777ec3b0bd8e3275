/*
 * Contract for a Flow that emits the list of activity statement quick actions.
 */
package au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase

import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction
import kotlinx.coroutines.flow.Flow

interface GetActivityStatementQuickActionsUseCase {
    operator fun invoke(): Flow<List<ActivityStatementQuickAction>>
}
