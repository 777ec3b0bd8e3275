/*
 * Saves a policy asset's excess amendments and reports the outcome as a TaskResult. It reads the
 * amendment authority from the cache, fails with GenericException when that authority or the
 * amendments are null, and otherwise passes the inputs and authority to the repository. A null
 * repository result also becomes a GenericException failure.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException.CoroutineCancelledException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException.GenericException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.ExcessAmendments
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.repository.ExcessAmendmentsRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException

class SaveExcessAmendmentsUseCase(
    private val excessAmendmentsRepository: ExcessAmendmentsRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {

    suspend operator fun invoke(
        policyId: String,
        assetId: String,
        assetType: String?,
        excessAmendments: ExcessAmendments?
    ): TaskResult<Unit, AppException> {
        try {
            // The authority is checked before the amendments, so when both are null the failure
            // comes from this check.
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
                ?: return TaskResult.Failure(GenericException())

            if (excessAmendments == null) return TaskResult.Failure(GenericException())

            // A non-null repository result is returned as is, whether success or failure.
            return excessAmendmentsRepository.saveExcessAmendments(
                policyId = policyId,
                assetId = assetId,
                assetType = assetType,
                amendmentAuthority = amendmentAuthority,
                excessAmendments = excessAmendments
            ) ?: TaskResult.Failure(GenericException())
        } catch (exception: CancellationException) {
            // Only CancellationException is caught, and it is logged without its throwable; any
            // other exception propagates to the caller.
            logger.log(tag = TAG, message = "coroutine cancelled", throwable = null)
            return TaskResult.Failure(CoroutineCancelledException())
        }
    }
}
