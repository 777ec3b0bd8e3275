/*
 * Contract for getting the rewards profile as a flow of Result values, with a forceRefresh flag
 * chosen by the caller.
 */
package au.com.welberia.customerapp.core.domain.rewards.profile

import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Profile
import kotlinx.coroutines.flow.Flow

interface GetRewardsProfileUseCase {
    operator fun invoke(forceRefresh: Boolean): Flow<Result<Profile>>
}
