/*
 * Test double for ActivityStatementRepository: each getActivityStatement call counts itself,
 * stores its arguments in public fields and returns one shared flow, which the test feeds through
 * emit.
 */
package au.com.welberia.customerapp.core.testing.data.mock.rewards.activitystatement

import au.com.welberia.customerapp.core.domain.rewards.activitystatement.repository.ActivityStatementRepository
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MockActivityStatementRepository : ActivityStatementRepository {

    /**
     * Reading any of these lateinit fields before the first getActivityStatement call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sortBy: String

    lateinit var sortDirection: String

    lateinit var startDate: String

    lateinit var endDate: String

    var page: Int = 0

    var invokeCounter = 0
        private set

    var pageSize: Int = 0

    /**
     * Has no replay or buffer, so values emitted while nothing collects are dropped; a test must
     * start collecting the returned flow before calling emit.
     */
    private val flow = MutableSharedFlow<Result<ActivityStatementPage>>()

    suspend fun emit(value: Result<ActivityStatementPage>) {
        flow.emit(value)
    }

    override fun getActivityStatement(
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String,
        sortBy: String,
        sortDirection: String,
        forceRefresh: Boolean,
    ): Flow<Result<ActivityStatementPage>> {
        invokeCounter++
        this.page = page
        this.pageSize = pageSize
        this.endDate = endDate
        this.startDate = startDate
        this.sortBy = sortBy
        this.sortDirection = sortDirection
        return flow
    }
}
