/*
 * Loads a claim through `ClaimsRepository` and returns the repository's result as is, turning a
 * cancellation into the default failure.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimsRepository

import java.util.concurrent.CancellationException

class GetClaimUseCase(private val repository: ClaimsRepository) {

    suspend operator fun invoke(claimNumber: String): TaskResult<Claim, AppException> =
        try {
            // The claim number is passed as the repository's `claimId` argument with no
            // conversion.
            repository.getClaim(claimNumber)
        } catch (ex: CancellationException) {
            TaskResult.defaultFailure()
        }
}
