/*
 * Stands in for the points-info use case in tests: invoke counts calls and returns a single shared
 * flow that the test drives through emit.
 */
package au.com.welberia.customerapp.core.testing.domain.mocks.rewards.pointsinfo

import au.com.welberia.customerapp.core.domain.rewards.aem.usecase.GetRewardsPointsInfoUseCase
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MockGetRewardsPointsInfoUseCase : GetRewardsPointsInfoUseCase {

    var invokeCounter = 0
        private set

    private val flow = MutableSharedFlow<Result<AemRewardsPointsInfo>>()

    /**
     * Suspends until every current collector has the value; with no collector it returns at once
     * and the value is lost, so collect first.
     */
    suspend fun emit(value: Result<AemRewardsPointsInfo>) {
        flow.emit(value)
    }

    override fun invoke(): Flow<Result<AemRewardsPointsInfo>> {
        invokeCounter++
        return flow
    }
}
