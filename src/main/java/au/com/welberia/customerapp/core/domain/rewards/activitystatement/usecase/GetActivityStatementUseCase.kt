package au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase

import kotlinx.coroutines.flow.Flow

interface GetActivityStatementUseCase {
    operator fun invoke(
        page: Int,
        forceRefresh: Boolean
    ): Flow<Any?>
}
