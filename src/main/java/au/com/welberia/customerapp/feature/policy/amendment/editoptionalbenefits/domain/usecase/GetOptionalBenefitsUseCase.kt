/*
 * Fetches the optional benefits for one policy asset after reading the amendment authority from a
 * cache, so the repository is reached only when an authority is present. A missing authority and
 * coroutine cancellation both come back as TaskResult failures.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.model.EditOptionalBenefits
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.repository.EditOptionalBenefitsRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger

/**
 * Use case to fetch [EditOptionalBenefits] data.
 */
class GetOptionalBenefitsUseCase(
    private val editOptionalBenefitsRepository: EditOptionalBenefitsRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(
        policyId: String,
        assetId: String
    ): TaskResult<EditOptionalBenefits, AppException> = try {
        val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
        if (amendmentAuthority !== null) {
            editOptionalBenefitsRepository.getOptionalBenefits(policyId, assetId, amendmentAuthority)
        } else {
            // The message reports an invalid token when the cache holds no authority.
            TaskResult.Failure(
                AppException.GenericException("Token invalid")
            )
        }
    } catch (ex: CancellationException) {
        // Catching this type also catches coroutine cancellation, because the coroutines library's
        // CancellationException is an alias of it; other exceptions still propagate to the caller.
        logger.log(TAG, "Coroutine cancelled", null)
        TaskResult.Failure(
            AppException.CoroutineCancelledException()
        )
    }
}
