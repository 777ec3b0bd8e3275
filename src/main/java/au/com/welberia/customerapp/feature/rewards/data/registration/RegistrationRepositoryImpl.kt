/*
 * Implements RegistrationRepository by passing each call to one of two Retrofit services and
 * wrapping the outcome in RewardResult. Every method has the same shape: await the suspend call,
 * return Success once it completes, and hand any caught Exception to handleException to build the
 * result instead. Only getPauseRewardsContent returns data, and the other methods return Success
 * with Unit.
 */
package au.com.welberia.customerapp.feature.rewards.data.registration

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.datamodels.rewards.pause.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.pause.PauseRewardsContent
import au.com.welberia.customerapp.feature.rewards.data.pause.PauseRewardsAemService
import au.com.welberia.customerapp.feature.rewards.domain.registration.repository.RegistrationRepository

class RegistrationRepositoryImpl(
    private val registrationService: RegistrationService,
    private val pauseRewardsAemService: PauseRewardsAemService
) : RegistrationRepository {

    override suspend fun activate(): RewardResult<Unit> {
        return try {
            registrationService.activate()

            RewardResult.Success(data = Unit)
        } catch (exception: Exception) {
            handleException(exception)
        }
    }

    override suspend fun getPauseRewardsContent(): RewardResult<PauseRewardsContent> {
        return try {
            val response = pauseRewardsAemService.getPauseRewardsContent()

            RewardResult.Success(response.toDomainModel())
        } catch (exception: Exception) {
            handleException(exception)
        }
    }

    override suspend fun pauseRewards(): RewardResult<Unit> {
        return try {
            registrationService.pauseRewards()

            RewardResult.Success(data = Unit)
        } catch (exception: Exception) {
            handleException(exception)
        }
    }

    override suspend fun register(): RewardResult<Unit> {
        return try {
            // The returned RegisterRewardsResponse is discarded, so callers learn only whether the
            // request completed without throwing.
            registrationService.register()

            RewardResult.Success(data = Unit)
        } catch (exception: Exception) {
            handleException(exception)
        }
    }
}
