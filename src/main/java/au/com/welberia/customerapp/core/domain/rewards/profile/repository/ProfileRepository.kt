package au.com.welberia.customerapp.core.domain.rewards.profile.repository

import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Profile
import kotlinx.coroutines.flow.Flow

/**
 * Repository for the rewards profile of the signed-in member.
 */
interface ProfileRepository {
    /**
     * Emits Loading, then the profile or an error; a cached profile is reused unless
     * [forceRefresh] is set.
     */
    fun getProfile(forceRefresh: Boolean): Flow<Result<Profile>>
}
