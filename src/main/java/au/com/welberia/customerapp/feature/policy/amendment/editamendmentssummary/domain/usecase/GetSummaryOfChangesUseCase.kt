/*
 * Loads the summary of changes for an amendment. The amendment authority is read from
 * AmendmentAuthorityCache first and then passed to SummaryOfChangesRepository.getAmendments. The
 * cache must be populated before this runs, or the call fails without reaching the repository.
 * Coroutine cancellation is logged and returned as a Failure.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.EditAmendmentsSummaryOfChanges
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.repository.SummaryOfChangesRepository

import java.util.concurrent.CancellationException

import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetSummaryOfChangesUseCase(
    private val summaryOfChangesRepository: SummaryOfChangesRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    /**
     * assetId is forwarded as the repository's amendmentId.
     */
    suspend operator fun invoke(
        policyId: String,
        assetId: String
    ): TaskResult<EditAmendmentsSummaryOfChanges, AppException>{
        return try {
            // The return inside the elvis exits invoke at once, so a null authority gives
            // GenericException and the repository is never called.
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
                ?: return TaskResult.Failure(AppException.GenericException())

            summaryOfChangesRepository.getAmendments(
            policyId = policyId,
            amendmentId = assetId,
            amendmentAuthority = amendmentAuthority
            )
        }catch (ex: CancellationException) {
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
