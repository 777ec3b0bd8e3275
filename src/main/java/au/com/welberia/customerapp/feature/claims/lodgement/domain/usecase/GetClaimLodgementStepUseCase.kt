/*
 * Fetches one claim lodgement step by passing the request to the repository and returning its
 * TaskResult unchanged; the only added step is handling of cancellation.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepRepository
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStepRequest
import java.util.concurrent.CancellationException

class GetClaimLodgementStepUseCase(
    private val claimLodgementStepRepository: ClaimLodgementStepRepository
) {
    suspend operator fun invoke(claimLodgementStepRequest: ClaimLodgementStepRequest): TaskResult<ClaimLodgementStep, AppException> {
        return try {
            claimLodgementStepRepository.getClaimLodgementStep(claimLodgementStepRequest)
        } catch (e: CancellationException) {
            // A CancellationException thrown while the repository call runs becomes the default
            // failure result instead of being rethrown; any other exception still reaches the
            // caller.
            TaskResult.defaultFailure()
        }
    }
}
