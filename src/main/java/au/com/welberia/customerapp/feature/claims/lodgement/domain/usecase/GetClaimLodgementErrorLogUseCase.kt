package au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase

import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementMonitorCache
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementErrorLogItem

import java.util.concurrent.CancellationException

/**
 * UseCase to get the messages logged in the claim lodgement monitor cache.
 *
 * @param claimLodgementMonitorCache repository that holds messages of the claim lodgement journey
 */
class GetClaimLodgementErrorLogUseCase(
    private val claimLodgementMonitorCache: ClaimLodgementMonitorCache,
) {
    /**
     * Returns the claim lodgement cache messages
     */
    suspend operator fun invoke(): TaskResult<List<ClaimLodgementErrorLogItem>, AppException> =
        try {
            // Only cancellation is caught, so any other exception from the cache reaches the
            // caller.
            TaskResult.Success(claimLodgementMonitorCache.getMessages())
        } catch (ex: CancellationException) {
            // Cancellation becomes a cancelled result instead of being rethrown.
            TaskResult.defaultFailure()
        }
}
