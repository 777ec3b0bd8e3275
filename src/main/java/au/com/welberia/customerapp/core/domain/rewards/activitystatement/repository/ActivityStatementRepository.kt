package au.com.welberia.customerapp.core.domain.rewards.activitystatement.repository

import kotlinx.coroutines.flow.Flow

interface ActivityStatementRepository {
    /**
     * Dates are passed as preformatted strings; the result type is untyped, so callers must cast.
     */
    fun getActivityStatement(
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String,
        sortBy: String,
        sortDirection: String,
        forceRefresh: Boolean,
    ): Flow<Any?>
}
