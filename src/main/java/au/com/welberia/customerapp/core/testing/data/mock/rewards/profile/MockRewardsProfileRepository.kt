/*
 * Test double for ProfileRepository: getProfile counts its calls, keeps the last forceRefresh
 * argument for assertions and returns one shared flow that the test drives with emit.
 */
package au.com.welberia.customerapp.core.testing.data.mock.rewards.profile

import au.com.welberia.customerapp.core.domain.rewards.profile.repository.ProfileRepository
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MockRewardsProfileRepository : ProfileRepository {

    private val flow = MutableSharedFlow<Result<Profile>>()

    var invokeCounter = 0
        private set

    var forceRefresh = false
        private set

    /**
     * Suspends until every current collector has taken the value; when none are collecting, the
     * value is dropped.
     */
    suspend fun emit(value: Result<Profile>) {
        flow.emit(value)
    }

    override fun getProfile(forceRefresh: Boolean): Flow<Result<Profile>> {
        invokeCounter++
        this.forceRefresh = forceRefresh
        return flow
    }
}
