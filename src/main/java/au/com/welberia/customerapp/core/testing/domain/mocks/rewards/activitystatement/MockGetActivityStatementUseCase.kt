/*
 * Stands in for the statement use case in tests: each invoke records the requested page and
 * returns the same shared flow. Results the test emits therefore reach every caller, whichever
 * page it asked for.
 */
package au.com.welberia.customerapp.core.testing.domain.mocks.rewards.activitystatement

import au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase.GetActivityStatementUseCase
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MockGetActivityStatementUseCase : GetActivityStatementUseCase {
    var invokeCounter = 0
        private set

    /**
     * Holds the pages in call order with duplicates kept, so asking for page 1 then page 2 leaves
     * [1, 2].
     */
    val pagesRequested = mutableListOf<Int>()

    private val flow = MutableSharedFlow<Result<ActivityStatementPage>>()

    suspend fun emit(value: Result<ActivityStatementPage>) {
        flow.emit(value)
    }

    /**
     * forceRefresh plays no part here; only the call and the page are recorded.
     */
    override fun invoke(page: Int, forceRefresh: Boolean): Flow<Result<ActivityStatementPage>> {
        invokeCounter++
        pagesRequested.add(page)
        return flow
    }
}
