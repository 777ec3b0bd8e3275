/*
 * Checks the claim id, then hands the lookup to the repository. A null id and a cancellation
 * during the lookup both come back as failure results.
 */
package au.com.welberia.customerapp.feature.claims.details.domain.usecase

import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details.ClaimDetails
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.details.domain.repository.ClaimDetailsRepository
import java.util.concurrent.CancellationException

class GetClaimDetailsUseCase(private val claimDetailsRepository: ClaimDetailsRepository) {

    suspend operator fun invoke(claimId: String?): TaskResult<ClaimDetails, AppException> {
        return try {
            // A null id never reaches the repository and becomes a NotFoundException failure
            // instead.
            claimId?.let { claimDetailsRepository.getClaimDetails(it) }
                ?: TaskResult.Failure(AppException.NotFoundException("Invalid claim id"))
        } catch (ce: CancellationException) {
            // A CancellationException thrown during the lookup is returned as the default failure
            // result.
            TaskResult.defaultFailure()
        }
    }
}
