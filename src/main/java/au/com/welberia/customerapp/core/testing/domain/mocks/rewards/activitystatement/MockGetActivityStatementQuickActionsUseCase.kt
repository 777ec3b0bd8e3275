/*
 * Stands in for the quick-actions use case in tests: invoke counts each call and returns one
 * shared flow, which the test feeds through emit.
 */
package au.com.welberia.customerapp.core.testing.domain.mocks.rewards.activitystatement

import au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase.GetActivityStatementQuickActionsUseCase
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MockGetActivityStatementQuickActionsUseCase : GetActivityStatementQuickActionsUseCase {

    var invokeCounter = 0
        private set

    /**
     * There is no replay or buffer, so emit suspends until every collector takes the value and
     * drops it if none is collecting.
     */
    private val flow = MutableSharedFlow<List<ActivityStatementQuickAction>>()

    suspend fun emit(value: List<ActivityStatementQuickAction>) {
        flow.emit(value)
    }

    override fun invoke(): Flow<List<ActivityStatementQuickAction>> {
        invokeCounter++
        return flow
    }
}
