/*
 * Delegates straight to ProfileRepository.getProfile and passes forceRefresh through untouched, so
 * the returned flow and its emissions are entirely the repository's.
 */
package au.com.welberia.customerapp.core.domain.rewards.profile

import au.com.welberia.customerapp.core.domain.rewards.profile.repository.ProfileRepository
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Profile
import kotlinx.coroutines.flow.Flow

internal class GetRewardsProfileUseCaseImpl(
    private val profileRepository: ProfileRepository
) : GetRewardsProfileUseCase {

    override operator fun invoke(forceRefresh: Boolean): Flow<Result<Profile>> {
        return profileRepository.getProfile(forceRefresh)
    }
}
