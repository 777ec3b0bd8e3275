/*
 * Test double for AemRewardsPointsInfoRepository that counts getRewardsPointsInfo calls and gives
 * every caller the same shared flow, into which the test pushes results with emit.
 */
package au.com.welberia.customerapp.core.testing.data.mock.rewards.aem

import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemRewardsPointsInfoRepository
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MockAemRewardsPointsInfoRepository : AemRewardsPointsInfoRepository {

    /**
     * Has no replay, so a value emitted before anyone collects is lost; collect first.
     */
    private val flow = MutableSharedFlow<Result<AemRewardsPointsInfo>>()

    var invokeCounter = 0
        private set

    var forceRefresh = false
        private set

    suspend fun emit(value: Result<AemRewardsPointsInfo>) {
        flow.emit(value)
    }

    override fun getRewardsPointsInfo(): Flow<Result<AemRewardsPointsInfo>> {
        invokeCounter++
        return flow
    }
}
