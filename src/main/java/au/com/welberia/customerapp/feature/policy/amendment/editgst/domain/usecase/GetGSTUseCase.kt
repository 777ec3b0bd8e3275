/*
 * Loads GST details for a policy by pairing its id with the amendment authority held in the cache
 * and delegating to the repository. The repository's result is returned unchanged.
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

class GetGSTUseCase(
    private val repository: EditGSTRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val errorLogger: ErrorLogger,
) {

    suspend operator fun invoke(policyId: String): TaskResult<EditGST, AppException> {
        return try {
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
            // With no cached authority, the repository is never called and a GenericException
            // failure is returned.
            if (amendmentAuthority == null) {
                TaskResult.Failure(
                    AppException.GenericException()
                )
            } else {
                repository.getGST(policyId = policyId, amendmentAuthority = amendmentAuthority)
            }
        } catch (e: CancellationException) {
            errorLogger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
