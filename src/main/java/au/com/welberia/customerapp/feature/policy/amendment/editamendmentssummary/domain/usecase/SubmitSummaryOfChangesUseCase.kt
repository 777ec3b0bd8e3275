/*
 * Submits the reviewed amendment. It follows the same steps as GetSummaryOfChangesUseCase but
 * calls postAmendments. The cached amendment authority is required first, and cancellation is
 * logged and converted into a Failure result instead of propagating.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.repository.SummaryOfChangesRepository

import java.util.concurrent.CancellationException

import au.com.welberia.customerapp.common.logging.ErrorLogger

class SubmitSummaryOfChangesUseCase(
    private val summaryOfChangesRepository: SummaryOfChangesRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(
        policyId: String,
        assetId: String
    ): TaskResult<AmendmentsSuccess, AppException>{
        return try {
            // With no cached authority the method returns GenericException straight away, and
            // nothing is posted.
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
                ?: return TaskResult.Failure(AppException.GenericException())

            // The repository's TaskResult, success or failure, is returned as it is.
            summaryOfChangesRepository.postAmendments(
                policyId = policyId,
                amendmentId = assetId,
                amendmentAuthority = amendmentAuthority
            )
        }catch (ex: CancellationException) {
            // This catches coroutine cancellation, because kotlinx's CancellationException is this
            // Java type; other exceptions are left to propagate.
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
