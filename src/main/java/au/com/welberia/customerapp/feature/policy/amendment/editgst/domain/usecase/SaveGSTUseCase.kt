/*
 * Saves edited GST details for a policy under the amendment authority held in the cache and passes
 * the repository's result straight back. The call needs an authority already present in the cache.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.EditGST
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.repository.EditGSTRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException

class SaveGSTUseCase(
    private val repository: EditGSTRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(policyId: String, editGST: EditGST): TaskResult<Unit, AppException> {
        return try {
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
            // A missing authority short-circuits to a GenericException failure, and nothing is
            // sent.
            if (amendmentAuthority == null)
                TaskResult.Failure(AppException.GenericException())
            else
                repository.saveGST(
                    policyId = policyId,
                    amendmentAuthority = amendmentAuthority,
                    body = editGST
                )
        } catch (e: CancellationException) {
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
