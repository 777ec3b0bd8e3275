/*
 * Saves an edited sum-insured model. It reads the amendment authority from the cache and checks
 * that both the authority and the body are present. It then hands the id, token and body to the
 * repository and returns that result as it is.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model.EditMotorSumInsured
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.repository.EditMotorSumInsuredRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException

class SaveEditMotorSumInsuredUseCase(
    private val editMotorSumInsuredRepository: EditMotorSumInsuredRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger,
) {
    suspend operator fun invoke(
        policyId: String?,
        assetId: String?,
        body: EditMotorSumInsured?
    ): TaskResult<Unit, AppException> {
        return try {
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
            // A missing authority and a null body are handled the same way. The repository is not
            // called and a GenericException failure is returned, so the caller cannot tell which
            // one was absent.
            if (amendmentAuthority == null || body == null) {
                TaskResult.Failure(AppException.GenericException())
            } else {
                editMotorSumInsuredRepository.saveEditSumInsured(
                    policyId = policyId,
                    assetId = assetId,
                    amendmentId = amendmentAuthority.id,
                    token = amendmentAuthority.token,
                    body = body
                )
            }
        } catch (ce: CancellationException) {
            // As in the get use case, a cancellation is logged and returned as
            // CoroutineCancelledException. Any other exception escapes this method.
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
