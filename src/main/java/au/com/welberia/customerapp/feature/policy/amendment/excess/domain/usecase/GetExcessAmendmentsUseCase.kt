/*
 * Loads the excess amendments for an asset in two steps. It first reads the current
 * AmendmentAuthority from the shared cache, then queries the repository with it. The cache must
 * already hold an authority; otherwise the call fails with a GenericException and never reaches
 * the repository.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.ExcessAmendments
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.repository.ExcessAmendmentsRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetExcessAmendmentsUseCase(
    private val excessAmendmentsRepository: ExcessAmendmentsRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(
        policyId: String,
        assetId: String,
        assetType: String?
    ): TaskResult<ExcessAmendments, AppException> {
       return try {
           // The return inside the elvis exits invoke directly, so a cache miss skips the
           // repository call. It also skips the cancellation handling below.
           val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
               ?: return TaskResult
                   .Failure(AppException.GenericException())

           excessAmendmentsRepository.getExcessAmendments(
               policyId = policyId,
               assetId = assetId,
               assetType = assetType,
               amendmentAuthority = amendmentAuthority
           ) ?: TaskResult.Failure(AppException.GenericException())
       } catch (e: CancellationException) {
           // Cancellation is logged without a throwable and returned as
           // CoroutineCancelledException. The two driver excess use cases instead return the
           // default failure.
           logger.log(TAG, "coroutine cancelled", null)
           TaskResult.Failure(AppException.CoroutineCancelledException())
       }
    }
}
