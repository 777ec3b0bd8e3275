/*
 * Stands in for the profile use case in tests: invoke tallies all calls and, separately, forced
 * refreshes, then returns one shared flow that the test feeds through emit.
 */
package au.com.welberia.customerapp.core.testing.domain.mocks.rewards.profile

import au.com.welberia.customerapp.core.domain.rewards.profile.GetRewardsProfileUseCase
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MockGetRewardsProfileUseCase : GetRewardsProfileUseCase {
    var invokeCounter = 0
        private set

    var forceRefreshCounter = 0
        private set

    private val flow = MutableSharedFlow<Result<Profile>>()

    suspend fun emit(value: Result<Profile>) {
        flow.emit(value)
    }

    override fun invoke(forceRefresh: Boolean): Flow<Result<Profile>> {
        invokeCounter++
        if (forceRefresh) {
            forceRefreshCounter++
        }
        return flow
    }
}
